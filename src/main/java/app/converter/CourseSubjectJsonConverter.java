/*
 * Converts a single CourseSubjectDbModel to JSON text and back through the shared GsonProvider
 * Gson. Null stays null in both directions.
 */
package app.converter;

import java.lang.reflect.Type;

import app.model2.CourseSubjectDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class CourseSubjectJsonConverter {

    public final String toJson(CourseSubjectDbModel entity) {
        if (entity == null) {
            return null;
        }
        Type type = TypeToken.get(CourseSubjectDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(entity, type);
    }

    public final CourseSubjectDbModel fromJson(String value) {
        if (value == null) {
            return null;
        }
        // Text that is not valid JSON for this model makes Gson throw here. The JSON literal null
        // returns null.
        Type type = TypeToken.get(CourseSubjectDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
