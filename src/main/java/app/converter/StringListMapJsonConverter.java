package app.converter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.model2.CourseDetailsPayloadDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

/**
 * Stores a map from string keys to lists of payload models as one JSON object string; null maps to
 * null both ways.
 */
public final class StringListMapJsonConverter {

    public final String toJson(Map<String, List<CourseDetailsPayloadDbModel>> mapData) {
        if (mapData == null) {
            return null;
        }
        // The token nests the model class in List, and that List in Map with String keys, as
        // TypeToken.getParameterized takes exactly one argument per type parameter.
        Type type = TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, CourseDetailsPayloadDbModel.class).getType())
                .getType();
        return GsonProvider.INSTANCE.getGson().toJson(mapData, type);
    }

    public final Map<String, List<CourseDetailsPayloadDbModel>> fromJson(String value) {
        if (value == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, CourseDetailsPayloadDbModel.class).getType())
                .getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
