/*
 * Converts lesson marks in two steps: network models become stored models tagged with a student id
 * and a days string, and stored models become the entities the app uses. The list methods run the
 * single-lesson methods over each element in order. Each lesson method runs its mark method over
 * that lesson's marks, so marks are always converted together with their lesson. A missing mark
 * list becomes an empty list in both directions.
 */
package data.mapper;

import app.color.ColorUtilsKt;
import app.marks.model.LessonMarksEntity;
import app.marks.model.MarkEntity;
import app.model2.LessonMarksDbModel;
import app.model2.MarkDbModel;
import com.tornetra.data.model.marks.LessonMarksNwModel;
import com.tornetra.data.model.marks.MarkNwModel;
import com.tornetra.data.model.marks.MarkType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LessonMarksMapper {
    public LessonMarksMapper() {
    }
    /**
     * Copies the lesson fields across and attaches studentId and days, which come from the caller
     * rather than from the network model. Only the name and the mark list get defaults when null;
     * the averages and colors stay null.
     */
    public final LessonMarksDbModel mapLessonMarks(LessonMarksNwModel from, String studentId, String days) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(days, "days");
        String name = from.getName();
        if (name == null) {
            name = "";
        }
        String average = from.getAverage();
        Integer averageConvert = from.getAverageConvert();
        String predictedCwAvg = from.getPredictedCwAvg();
        List marks = from.getMarks();
        List list2;
        if (marks != null) {
            // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 for an
            // Iterable whose size is unknown.
            list2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) marks, 10));
            for (Object next : (Iterable) marks) {
                list2.add(mapMark((MarkNwModel) next));
            }
        } else {
            list2 = kotlin.collections.CollectionsKt.emptyList();
        }
        return new LessonMarksDbModel(studentId, name, days, average, averageConvert, predictedCwAvg, from.getAverageColor(), from.getAverageFrm(), from.getAverageFrmColor(), from.getPredictedCwAvgColor(), list2);
    }
    public final MarkDbModel mapMark(MarkNwModel from) {
        String controlType;
        Intrinsics.checkNotNullParameter(from, "from");
        String value = from.getValue();
        String comment = from.getComment();
        Date date = from.getDate();
        String weight = from.getWeight();
        Double weightFloat = from.getWeightFloat();
        String title = from.getTitle();
        Integer convert = from.getConvert();
        String lessonComment = from.getLessonComment();
        String valueColor = from.getValueColor();
        MarkType markType = from.getMarkType();
        // Prefers the short name of the mark type. When either the mark type or its short name is
        // null, it falls back to the network model's controlTypeShort, which may itself be null.
        if (markType == null || (controlType = markType.getShortName()) == null) {
            controlType = from.getControlTypeShort();
        }
        return new MarkDbModel(value, comment, date, weight, weightFloat, title, convert, lessonComment, valueColor, controlType);
    }
    /**
     * Every lesson in the batch gets the same studentId and days. Output order matches input
     * order, and an empty input gives an empty list.
     */
    public final List mapLessonMarksList(List from, String studentId, String days) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(days, "days");
        Iterable iterable = (Iterable) from;
        List list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            list.add(mapLessonMarks((LessonMarksNwModel) next, studentId, days));
        }
        return (List) list;
    }
    /**
     * Replaces a null average, formatted average or predicted average with an empty string. The
     * name, averageConvert and the three color strings pass through unchanged.
     */
    public final LessonMarksEntity toLessonMarksEntity(LessonMarksDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getName();
        String average = from.getAverage();
        if (average == null) {
            average = "";
        }
        Integer averageConvert = from.getAverageConvert();
        String averageFrm = from.getAverageFrm();
        if (averageFrm == null) {
            averageFrm = "";
        }
        String predictedCwAvg = from.getPredictedCwAvg();
        if (predictedCwAvg == null) {
            final String str;
            predictedCwAvg = str = "";
        }
        List marks = from.getMarks();
        List list2;
        if (marks != null) {
            list2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) marks, 10));
            for (Object next : (Iterable) marks) {
                list2.add(toMarkEntity((MarkDbModel) next));
            }
        } else {
            list2 = kotlin.collections.CollectionsKt.emptyList();
        }
        return new LessonMarksEntity(name, average, averageConvert, list2, averageFrm, predictedCwAvg, from.getAverageColor(), from.getAverageFrmColor(), from.getPredictedCwAvgColor());
    }
    public final MarkEntity toMarkEntity(MarkDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String value = from.getValue();
        if (value == null) {
            value = "";
        }
        // A null value becomes an empty string, and a null date becomes the current time, so every
        // entity carries a date. The value color string is parsed to an int by parseColor, using
        // the default for its second parameter, and stays null when absent.
        return new MarkEntity(value, from.getComment(), from.getDate() != null ? from.getDate() : new Date(), from.getWeight(), from.getWeightFloat(), from.getTitle(), from.getConvert(), from.getLessonComment(), from.getValueColor() != null ? Integer.valueOf(ColorUtilsKt.parseColor$default(from.getValueColor(), 0, 1, null)) : null, from.getMarkType());
    }
    /**
     * Maps stored lessons one to one, keeping order, with no filtering.
     */
    public final List toLessonMarksEntities(List from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable iterable = (Iterable) from;
        List list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            list.add(toLessonMarksEntity((LessonMarksDbModel) next));
        }
        return (List) list;
    }
}
