/*
 * Converts a list of WeekDbModel to a JSON array string and back through the shared GsonProvider
 * Gson. Null input yields null in either direction.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.WeekDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class WeekListJsonConverter {

    public final String toJson(List<WeekDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, WeekDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<WeekDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The parameterized token lets Gson build WeekDbModel elements instead of maps. Malformed
        // text throws from Gson.
        Type type = TypeToken.getParameterized(List.class, WeekDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
