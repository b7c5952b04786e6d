package app.converter;

import androidx.appcompat.app.c0_2;

import java.lang.reflect.Type;

import app.model2.Group2;
import app.session.GsonProvider;
import types.TypeTokens;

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
        // Non-null text is still handed to Gson, so malformed JSON can throw here even though the
        // result is discarded.
        Type type = TypeTokens.of(Group2.class).type();
        c0_2.a(GsonProvider.INSTANCE.getGson().fromJson(str, type));
        return null;
    }
}
