package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.UserDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Stores a list of user models through a Gson of its own; null maps to null both ways.
 */
public final class UserListJsonConverter {

    public final String toJson(List<UserDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Gson reflectGson = new Gson();
        Type type = TypeToken.getParameterized(List.class, UserDbModel.class).getType();
        return reflectGson.toJson(listData, type);
    }

    public final List<UserDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A new Gson is built for each call, and the raw List cast leaves element type
        // checks to the token.
        Gson reflectGson = new Gson();
        Type type = TypeToken.getParameterized(List.class, UserDbModel.class).getType();
        return (List) reflectGson.fromJson(value, type);
    }
}
