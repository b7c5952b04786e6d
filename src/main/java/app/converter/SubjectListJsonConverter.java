/*
 * Converts a list of SubjectDbModel to a JSON array string and back through the shared
 * GsonProvider Gson. A null list or null string returns null.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.SubjectDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class SubjectListJsonConverter {

    public final String toJson(List<SubjectDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, SubjectDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<SubjectDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The token's element type lets Gson build SubjectDbModel instances for each array entry
        // instead of generic maps. Malformed JSON throws.
        Type type = TypeToken.getParameterized(List.class, SubjectDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
