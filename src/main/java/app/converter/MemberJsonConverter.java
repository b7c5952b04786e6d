/*
 * Converts a single MemberDbModel to a JSON object string and back through the GsonProvider Gson.
 * Null maps to null both ways.
 */
package app.converter;

import java.lang.reflect.Type;

import app.model2.MemberDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class MemberJsonConverter {

    public final String toJson(MemberDbModel entity) {
        if (entity == null) {
            return null;
        }
        Type type = TypeToken.get(MemberDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(entity, type);
    }

    public final MemberDbModel fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A plain class token suffices for this non-generic model. The JSON literal null gives a
        // null member.
        Type type = TypeToken.get(MemberDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
