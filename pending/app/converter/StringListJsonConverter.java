package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.session.GsonProvider;
import types.TypeTokens;

/**
 * Stores a list of strings as one JSON array string; a null list is kept as null, not as an empty
 * array.
 */
public final class StringListJsonConverter {

    public final String toJson(List<String> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeTokens.parameterized(List.class, String.class).type();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    /**
     * For example, the text ["a","b"] reads back as a two-element list.
     */
    public final List<String> fromJson(String value) {
        if (value == null) {
            return null;
        }
        Type type = TypeTokens.parameterized(List.class, String.class).type();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
