/*
 * Converts a list of LessonDbModel to a JSON array string and back through the GsonProvider Gson.
 * A null argument gives a null result both ways.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.LessonDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class LessonListJsonConverter {

    public final String toJson(List<LessonDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, LessonDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<LessonDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The element type in the token lets Gson create LessonDbModel objects instead of maps.
        // Invalid JSON throws here.
        Type type = TypeToken.getParameterized(List.class, LessonDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
