/*
 * Converts one CourseDetailsSubjectDbModel to a JSON object string and back through the
 * GsonProvider Gson. A null model or null string yields null.
 */
package app.converter;

import java.lang.reflect.Type;

import app.model2.CourseDetailsSubjectDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class CourseDetailsSubjectJsonConverter {

    public final String toJson(CourseDetailsSubjectDbModel entity) {
        if (entity == null) {
            return null;
        }
        Type type = TypeToken.get(CourseDetailsSubjectDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(entity, type);
    }

    public final CourseDetailsSubjectDbModel fromJson(String value) {
        if (value == null) {
            return null;
        }
        // TypeToken.get on the plain class gives a non-generic Type. The JSON literal null also
        // comes back as a null model.
        Type type = TypeToken.get(CourseDetailsSubjectDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
