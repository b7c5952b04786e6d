/*
 * Converts a list of DiaryLessonDbModel to a JSON array string and back through the shared
 * GsonProvider Gson. A null list or string yields null instead of an empty result.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.DiaryLessonDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class DiaryLessonListJsonConverter {

    public final String toJson(List<DiaryLessonDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, DiaryLessonDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<DiaryLessonDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The parameterized token makes Gson build DiaryLessonDbModel elements. Invalid JSON
        // throws from Gson here.
        Type type = TypeToken.getParameterized(List.class, DiaryLessonDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
