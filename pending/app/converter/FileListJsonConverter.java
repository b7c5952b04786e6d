package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.FileDbModel;
import app.reflect.ReflectGson;
import types.TypeTokens;

/**
 * Stores a list of file models through ReflectGson rather than the shared Gson, so the output
 * depends on that helper's settings.
 */
public final class FileListJsonConverter {

    public final String toJson(List<FileDbModel> listData) {
        if (listData == null) {
            return null;
        }
        ReflectGson reflectGson = new ReflectGson();
        Type type = TypeTokens.parameterized(List.class, FileDbModel.class).type();
        return reflectGson.toJson(listData, type);
    }

    public final List<FileDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A fresh ReflectGson is created on every call, with no state carried between conversions.
        ReflectGson reflectGson = new ReflectGson();
        Type type = TypeTokens.parameterized(List.class, FileDbModel.class).type();
        return (List) reflectGson.fromJson(value, type);
    }
}
