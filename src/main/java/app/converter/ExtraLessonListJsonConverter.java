package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.ExtraLessonDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

/**
 * Stores a list of ExtraLessonDbModel as one JSON array string; a null list stays null rather than
 * becoming an empty one.
 */
public final class ExtraLessonListJsonConverter {

    public final String toJson(List<ExtraLessonDbModel> value) {
        if (value == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, ExtraLessonDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(value, type);
    }

    public final List<ExtraLessonDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The element type in the token lets Gson build ExtraLessonDbModel objects from the array.
        Type type = TypeToken.getParameterized(List.class, ExtraLessonDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
