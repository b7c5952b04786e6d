package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.FileDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Stores a list of file models through a Gson of its own rather than the shared Gson, so the output
 * depends on that helper's settings.
 */
public final class FileListJsonConverter {

    public final String toJson(List<FileDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Gson reflectGson = new Gson();
        Type type = TypeToken.getParameterized(List.class, FileDbModel.class).getType();
        return reflectGson.toJson(listData, type);
    }

    public final List<FileDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // A fresh Gson is created on every call, with no state carried between conversions.
        Gson reflectGson = new Gson();
        Type type = TypeToken.getParameterized(List.class, FileDbModel.class).getType();
        return (List) reflectGson.fromJson(value, type);
    }
}
