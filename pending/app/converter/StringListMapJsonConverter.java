package app.converter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.model2.CourseDetailsPayloadDbModel;
import app.session.GsonProvider;
import types.TypeTokens;

/**
 * Stores a map from string keys to lists of payload models as one JSON object string; null maps to
 * null both ways.
 */
public final class StringListMapJsonConverter {

    public final String toJson(Map<String, List<CourseDetailsPayloadDbModel>> mapData) {
        if (mapData == null) {
            return null;
        }
        // The token lists Map, String, List and the model class in one flat sequence; its meaning
        // depends on how TypeTokens.parameterized nests those arguments.
        Type type = TypeTokens.parameterized(Map.class, String.class, List.class, CourseDetailsPayloadDbModel.class)
                .type();
        return GsonProvider.INSTANCE.getGson().toJson(mapData, type);
    }

    public final Map<String, List<CourseDetailsPayloadDbModel>> fromJson(String value) {
        if (value == null) {
            return null;
        }
        Type type = TypeTokens.parameterized(Map.class, String.class, List.class, CourseDetailsPayloadDbModel.class)
                .type();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
