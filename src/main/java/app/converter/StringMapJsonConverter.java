/*
 * Converts a String-to-String map to a JSON object string and back through the GsonProvider Gson.
 * Null passes through as null both ways.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.Map;

import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class StringMapJsonConverter {

    public final String toJson(Map<String, String> mapData) {
        if (mapData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(Map.class, String.class, String.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(mapData, type);
    }

    public final Map<String, String> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The token fixes both key and value as String. Gson's map reader throws if the JSON
        // object repeats a key, for example {"a":"1","a":"2"}.
        Type type = TypeToken.getParameterized(Map.class, String.class, String.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
