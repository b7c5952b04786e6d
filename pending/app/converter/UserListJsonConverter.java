package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.UserDbModel;
import app.reflect.ReflectGson;
import types.TypeTokens;

/**
 * Stores a list of user models through ReflectGson; null maps to null both ways.
 */
public final class UserListJsonConverter {

    public final String toJson(List<UserDbModel> listData) {
        if (listData == null) {
            return null;
        }
        ReflectGson reflectGson = new ReflectGson();
        Type type = TypeTokens.parameterized(List.class, UserDbModel.class).type();
        return reflectGson.toJson(listData, type);
    }

    public final List<UserDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A new ReflectGson is built for each call, and the raw List cast leaves element type
        // checks to the token.
        ReflectGson reflectGson = new ReflectGson();
        Type type = TypeTokens.parameterized(List.class, UserDbModel.class).type();
        return (List) reflectGson.fromJson(value, type);
    }
}
