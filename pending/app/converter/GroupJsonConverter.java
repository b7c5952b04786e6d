package app.converter;

import java.lang.reflect.Type;

import app.model2.Group2;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

/**
 * Both directions yield null for every input, so a Group2 column never keeps a value.
 */
public final class GroupJsonConverter {

    // This type is never serialized; the result is always null.
    public final String toJson(Group2 value) {
        return null;
    }

    // The value is parsed, but no instance is ever returned.
    public final Group2 fromJson(String str) {
        if (str == null) {
            return null;
        }
        // Non-null text is still handed to Gson, so malformed JSON can throw here; a non-null result
        // throws ClassCastException (R8's throw-if-not-null cast check), so none is returned.
        Type type = TypeToken.get(Group2.class).getType();
        if (GsonProvider.INSTANCE.getGson().fromJson(str, type) != null) throw new ClassCastException();
        return null;
    }
}
