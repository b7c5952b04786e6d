/*
 * Converts a list of MarkDbModel to a JSON array string and back using the shared GsonProvider
 * Gson. Null passes through unchanged in both directions.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.MarkDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class MarkListJsonConverter {

    public final String toJson(List<MarkDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, MarkDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<MarkDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // Gson uses this token to build each MarkDbModel element. Text that is not a JSON array of
        // such objects makes Gson throw.
        Type type = TypeToken.getParameterized(List.class, MarkDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
