/*
 * Converts a list of CourseDetailsFileDbModel to a JSON array string and back with the shared
 * GsonProvider Gson, so that instance's settings shape the output. Null maps to null both ways.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.CourseDetailsFileDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class CourseDetailsFileListJsonConverter {

    public final String toJson(List<CourseDetailsFileDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, CourseDetailsFileDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<CourseDetailsFileDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // Without the element type in this token, Gson would fill the list with maps instead of
        // CourseDetailsFileDbModel instances.
        Type type = TypeToken.getParameterized(List.class, CourseDetailsFileDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
