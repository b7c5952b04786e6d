/*
 * Converts one CriterialRuleDbModel to JSON text and back using the GsonProvider Gson. Null passes
 * straight through.
 */
package app.converter;

import java.lang.reflect.Type;

import app.model2.CriterialRuleDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class CriterialRuleJsonConverter {

    public final String toJson(CriterialRuleDbModel entity) {
        if (entity == null) {
            return null;
        }
        Type type = TypeToken.get(CriterialRuleDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(entity, type);
    }

    public final CriterialRuleDbModel fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A plain class token is enough because the model has no type arguments. Malformed text
        // makes Gson throw instead of returning null.
        Type type = TypeToken.get(CriterialRuleDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
