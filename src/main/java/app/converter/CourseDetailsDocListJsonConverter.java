/*
 * Converts a list of CourseDetailsDocDbModel to a JSON array string and back through the
 * GsonProvider Gson. A null list or null string passes through as null.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.CourseDetailsDocDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class CourseDetailsDocListJsonConverter {

    public final String toJson(List<CourseDetailsDocDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, CourseDetailsDocDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<CourseDetailsDocDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The token's element type lets each array entry become a CourseDetailsDocDbModel.
        // Malformed text makes Gson throw instead of returning null.
        Type type = TypeToken.getParameterized(List.class, CourseDetailsDocDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
