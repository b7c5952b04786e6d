package app.converter;

import java.lang.reflect.Type;

import app.model2.GroupDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

/**
 * Both directions yield null for every input, so a GroupDbModel column never keeps a value.
 */
public final class GroupJsonConverter {

    // This type is never serialized; the result is always null.
    public final String toJson(GroupDbModel value) {
        return null;
    }

    // The value is parsed, but no instance is ever returned.
    public final GroupDbModel fromJson(String str) {
        if (str == null) {
            return null;
        }
        // Non-null text is still handed to Gson, so malformed JSON can throw here; a non-null result
        // throws ClassCastException (R8's throw-if-not-null cast check), so none is returned.
        Type type = TypeToken.get(GroupDbModel.class).getType();
        if (GsonProvider.INSTANCE.getGson().fromJson(str, type) != null) throw new ClassCastException();
        return null;
    }
}
