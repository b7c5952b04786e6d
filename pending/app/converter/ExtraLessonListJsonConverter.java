package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.ExtraLessonEntity;
import app.session.GsonProvider;
import types.TypeTokens;

/**
 * Stores a list of ExtraLessonEntity as one JSON array string; a null list stays null rather than
 * becoming an empty one.
 */
public final class ExtraLessonListJsonConverter {

    public final String toJson(List<ExtraLessonEntity> value) {
        if (value == null) {
            return null;
        }
        Type type = TypeTokens.parameterized(List.class, ExtraLessonEntity.class).type();
        return GsonProvider.INSTANCE.getGson().toJson(value, type);
    }

    public final List<ExtraLessonEntity> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The element type in the token lets Gson build ExtraLessonEntity objects from the array.
        Type type = TypeTokens.parameterized(List.class, ExtraLessonEntity.class).type();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
