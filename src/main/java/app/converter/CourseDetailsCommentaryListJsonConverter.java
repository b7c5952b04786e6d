/*
 * Turns a list of CourseDetailsCommentaryDbModel into one JSON array string and back, using the
 * shared Gson from GsonProvider. A null argument returns null in both directions instead of
 * becoming an empty list or the text "null".
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.List;

import app.model2.CourseDetailsCommentaryDbModel;
import app.session.GsonProvider;
import com.google.gson.reflect.TypeToken;

public final class CourseDetailsCommentaryListJsonConverter {

    public final String toJson(List<CourseDetailsCommentaryDbModel> listData) {
        if (listData == null) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, CourseDetailsCommentaryDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().toJson(listData, type);
    }

    public final List<CourseDetailsCommentaryDbModel> fromJson(String value) {
        if (value == null) {
            return null;
        }
        // The parameterized List token carries the element type, so Gson builds
        // CourseDetailsCommentaryDbModel objects for each array entry instead of generic maps.
        Type type = TypeToken.getParameterized(List.class, CourseDetailsCommentaryDbModel.class).getType();
        return GsonProvider.INSTANCE.getGson().fromJson(value, type);
    }
}
