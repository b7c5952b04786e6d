/*
 * Converts a list of strings to a JSON array string and back with the shared GsonProvider Gson.
 * Null input yields null, while an empty list round-trips as an empty array.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class StringListJsonConverter {

    public final String toJson(List<String> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, String.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<String> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // String is the element type, so Gson returns a List of String. Text that is not a JSON
        // array makes Gson throw.
        Type type = TypeToken.getParameterized(List.class, String.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
