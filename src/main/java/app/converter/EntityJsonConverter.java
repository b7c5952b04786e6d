/*
 * Despite the class name, it converts only WorkDbModel, to a JSON object string and back, using
 * the GsonProvider Gson. Null maps to null both ways.
 */
package app.converter;

import java.lang.reflect.Type;

import app.model2.WorkDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class EntityJsonConverter {

    public final String toJson(WorkDbModel entity) {
        if (entity == null) {
            return null;
        }
        Type type = TypeToken.get(WorkDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(entity, type);
    }

    public final WorkDbModel fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The JSON literal null yields null here. Text that does not parse makes Gson throw.
        Type type = TypeToken.get(WorkDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
