/*
 * Converts one TeacherDbModel to a JSON object string and back with the GsonProvider Gson. Null
 * stays null in both directions.
 */
package app.converter;

import java.lang.reflect.Type;

import app.model2.TeacherDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class TeacherJsonConverter {

    public final String toJson(TeacherDbModel entity) {
        if (entity == null) {
            return null;
        }
        Type type = TypeToken.get(TeacherDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(entity, type);
    }

    public final TeacherDbModel fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The JSON literal null comes back as null. Text that fails to parse makes Gson throw.
        Type type = TypeToken.get(TeacherDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
