package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.UserSubGroupDbModel;
import app.reflect.ReflectGson;
import types.TypeTokens;

/**
 * Stores a list of user subgroup models through ReflectGson instead of the shared Gson instance;
 * null passes through both ways.
 */
public final class UserSubGroupListJsonConverter {

    public final String toJson(List<UserSubGroupDbModel> listData) {
        if (listData == null) {
            return null;
        }
        ReflectGson reflectGson = new ReflectGson();
        Type type = TypeTokens.parameterized(List.class, UserSubGroupDbModel.class).type();
        return reflectGson.toJson(listData, type);
    }

    public final List<UserSubGroupDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A fresh ReflectGson is created per call, and the raw List cast relies on the token for
        // the element type.
        ReflectGson reflectGson = new ReflectGson();
        Type type = TypeTokens.parameterized(List.class, UserSubGroupDbModel.class).type();
        return (List) reflectGson.fromJson(value, type);
    }
}
