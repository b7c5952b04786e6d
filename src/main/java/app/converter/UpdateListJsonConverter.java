/*
 * Converts a list of UpdateDbModel to a JSON array string and back using the shared GsonProvider
 * Gson. A null argument gives null both ways.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.UpdateDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class UpdateListJsonConverter {

    public final String toJson(List<UpdateDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, UpdateDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<UpdateDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // Naming UpdateDbModel in the token makes Gson create that type for every array entry.
        // Invalid JSON throws here.
        Type type = TypeToken.getParameterized(List.class, UpdateDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
