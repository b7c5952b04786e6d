/*
 * Converts a list of EvaluationTypeDbModel to a JSON array string and back with the shared
 * GsonProvider Gson. Null input returns null in either direction.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.EvaluationTypeDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class EvaluationTypeListJsonConverter {

    public final String toJson(List<EvaluationTypeDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, EvaluationTypeDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<EvaluationTypeDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // Each array entry becomes an EvaluationTypeDbModel because the token names the element
        // type. Malformed text throws from Gson.
        Type type = TypeToken.getParameterized(List.class, EvaluationTypeDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
