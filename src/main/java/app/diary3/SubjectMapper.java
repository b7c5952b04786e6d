/*
 * Builds the per-subject marks view. Each subject gets its name, a colour style for the overall
 * average, a list of up to three labelled averages (regular, form, predicted) and its marks. Each
 * mark gets its colours, its value in upper case and a day-and-month date. mapSubjects and
 * mapMarks map lists in order and turn a null list into an empty one, while mapSubject and mapMark
 * handle single items. Averages arrive as strings, and their colour strings are parsed with
 * parseColor before they reach MarkStyle.
 */
package app.diary3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.color.ColorUtilsKt;
import dates.DateParser;
import dates.DateParser.DateFormat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import app.marks.model.LessonMarksEntity;
import app.marks.model.MarkEntity;
import marks.model.AverageViewModel;
import marks.model.LessonMarksViewModel;
import marks.model.Mark;
import marks.model.MarkStyle;
import marks.model.MarkStyle.Companion.ColorInfo;
import app.domain.ResourceRepository;
import ru.tornetra.nschool.R;

public final class SubjectMapper {
    public final DateParser dateParser;
    public final ResourceRepository resourceRepository;

    public SubjectMapper(DateParser dateParser2, ResourceRepository resourceRepository2) {
        Intrinsics.checkNotNullParameter(dateParser2, "dateParser");
        Intrinsics.checkNotNullParameter(resourceRepository2, "resourceRepository");
        this.dateParser = dateParser2;
        this.resourceRepository = resourceRepository2;
    }

    public final List<LessonMarksViewModel> mapSubjects(List<LessonMarksEntity> list) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<LessonMarksEntity> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LessonMarksEntity mapSubject : iterable) {
            arrayList.add(mapSubject(mapSubject));
        }
        return (List) arrayList;
    }

    /**
     * Used by mapSubject for each subject's marks.
     */
    public final List<Mark> mapMarks(List<MarkEntity> list) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<MarkEntity> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MarkEntity mapMark : iterable) {
            arrayList.add(mapMark(mapMark));
        }
        return (List) arrayList;
    }

    public final LessonMarksViewModel mapSubject(LessonMarksEntity subjectData) {
        Intrinsics.checkNotNullParameter(subjectData, "from");
        String name = subjectData.getName();
        MarkStyle.Companion companion = MarkStyle.Companion;
        // toIntOrNull accepts only whole numbers, so a fractional average such as "4.6" gives null
        // for the subject's style. The labelled averages below round it instead.
        Integer valueOf = StringsKt.toIntOrNull(subjectData.getAverage());
        int i = 0;
        String average = subjectData.getAverage();
        String averageColor = subjectData.getAverageColor();
        // The raw average string is passed as the style's text argument. A missing colour string
        // stays null instead of being parsed.
        MarkStyle.Companion.FullColorInfo create = companion.create(valueOf, null, average, null, averageColor != null ? Integer.valueOf(ColorUtilsKt.parseColor$default(averageColor, 0, 1, null)) : null);
        List mapMarks = mapMarks(subjectData.getMarks());
        AverageViewModel[] averageViewModelArr = new AverageViewModel[3];
        AverageViewModel averageViewModel = null;
        // i serves as a flag, set to 1 when the average string is non-empty. The average must be
        // non-null, since its length is read.
        if (subjectData.getAverage().length() > 0) {
            i = 1;
        }
        // An average is listed only when it is non-empty and is neither "0" nor "0.0". Example:
        // for "4.6", toFloatOrNull gives 4.6 and roundToInt makes 5 for its style. Text that is
        // not a number leaves the style value null.
        if (i != 0 && !Intrinsics.areEqual((Object) subjectData.getAverage(), (Object) "0") && !Intrinsics.areEqual((Object) subjectData.getAverage(), (Object) "0.0")) {
            ResourceRepository resourceRepository2 = this.resourceRepository;
            int i2 = R.string.marks_mean_const;
            String average2 = subjectData.getAverage();
            MarkStyle.Companion companion2 = MarkStyle.Companion;
            Float parseFloat2 = StringsKt.toFloatOrNull(subjectData.getAverage());
            Integer valueOf2 = parseFloat2 != null ? Integer.valueOf(MathKt.roundToInt(parseFloat2.floatValue())) : null;
            String averageColor2 = subjectData.getAverageColor();
            averageViewModel = new AverageViewModel(resourceRepository2.getString(i2), average2, companion2.create(valueOf2, null, null, null, averageColor2 != null ? Integer.valueOf(ColorUtilsKt.parseColor$default(averageColor2, 0, 1, null)) : null));
        }
        AverageViewModel averageViewModel2 = averageViewModel;
        averageViewModelArr[0] = averageViewModel2;
        Float formAverageFloat;
        String formAverageColor;
        // The form average follows the same rule as the regular one, with its own label and colour
        // field.
        averageViewModelArr[1] = (subjectData.getAverageFrm().length() > 0) && !Intrinsics.areEqual((Object) subjectData.getAverageFrm(), (Object) "0") && !Intrinsics.areEqual((Object) subjectData.getAverageFrm(), (Object) "0.0") ? new AverageViewModel(this.resourceRepository.getString(R.string.marks_mean_form), subjectData.getAverageFrm(), MarkStyle.Companion.create((formAverageFloat = StringsKt.toFloatOrNull(subjectData.getAverageFrm())) != null ? Integer.valueOf(MathKt.roundToInt(formAverageFloat.floatValue())) : null, null, null, null, (formAverageColor = subjectData.getAverageFrmColor()) != null ? Integer.valueOf(ColorUtilsKt.parseColor$default(formAverageColor, 0, 1, null)) : null)) : null;
        Float predictedAverageFloat;
        String predictedAverageColor;
        // The predicted average follows the same rule, with the predicted label and colour.
        averageViewModelArr[2] = (subjectData.getPredictedCwAvg().length() > 0) && !Intrinsics.areEqual((Object) subjectData.getPredictedCwAvg(), (Object) "0") && !Intrinsics.areEqual((Object) subjectData.getPredictedCwAvg(), (Object) "0.0") ? new AverageViewModel(this.resourceRepository.getString(R.string.marks_mean_predicted_const), subjectData.getPredictedCwAvg(), MarkStyle.Companion.create((predictedAverageFloat = StringsKt.toFloatOrNull(subjectData.getPredictedCwAvg())) != null ? Integer.valueOf(MathKt.roundToInt(predictedAverageFloat.floatValue())) : null, null, null, null, (predictedAverageColor = subjectData.getPredictedCwAvgColor()) != null ? Integer.valueOf(ColorUtilsKt.parseColor$default(predictedAverageColor, 0, 1, null)) : null)) : null;
        // Null slots drop out, and the order stays regular, form, predicted. Example: an average
        // of "4.25", a form average of "0" and a predicted value of "" give a list with only the
        // regular entry, styled with the value 4.
        Iterable<AverageViewModel> iterable = (Iterable) CollectionsKt.listOf(averageViewModelArr);
        Collection arrayList = new ArrayList();
        for (AverageViewModel averageViewModel3 : iterable) {
            if (averageViewModel3 != null) {
                arrayList.add(averageViewModel3);
            }
        }
        return new LessonMarksViewModel(name, (List) arrayList, mapMarks, create);
    }

    public final Mark mapMark(MarkEntity markData) {
        Intrinsics.checkNotNullParameter(markData, "from");
        MarkStyle.Companion companion = MarkStyle.Companion;
        // The control type, the lesson comment and the mark comment decide whether the mark
        // counts as commented; the server's colour wins over the ranges.
        MarkStyle.Companion.FullColorInfo create = companion.create(StringsKt.toIntOrNull(markData.getValue()), markData.getTitle(), markData.getLessonComment(), markData.getComment(), markData.getValueColor());
        ColorInfo foreground = create.getForeground();
        ColorInfo background = create.getBackground();
        // Locale.ROOT makes the upper-casing independent of the device language; for example, "n"
        // becomes "N" everywhere.
        String upperCase = markData.getValue().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String comment = markData.getComment();
        // The date is formatted as day and month, and the weight is passed on as a double with no
        // rounding.
        String format = this.dateParser.format(markData.getDate(), DateFormat.DAY_MONTH);
        Double weight = markData.getWeightFloat();
        String markType = markData.getMarkType();
        String title = markData.getTitle();
        String lessonComment = markData.getLessonComment();
        // Mark takes the background before the foreground, the reverse of the order they were read
        // above.
        return new Mark(upperCase, comment, format, weight, markType, title, lessonComment, background, foreground);
    }
}
