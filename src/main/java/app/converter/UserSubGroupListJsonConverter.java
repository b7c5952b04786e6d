package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.UserSubGroupDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Stores a list of user subgroup models through a Gson of its own instead of the shared Gson instance;
 * null passes through both ways.
 */
public final class UserSubGroupListJsonConverter {

    public final String toJson(List<UserSubGroupDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Gson reflectGson = new Gson();
        Type type = TypeToken.getParameterized(List.class, UserSubGroupDbModel.class).getType();
        return reflectGson.toJson(listData, type);
    }

    public final List<UserSubGroupDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A fresh Gson is created per call, and the raw List cast relies on the token for
        // the element type.
        Gson reflectGson = new Gson();
        Type type = TypeToken.getParameterized(List.class, UserSubGroupDbModel.class).getType();
        return (List) reflectGson.fromJson(value, type);
    }
}
