/*
 * Converts stored grade records into app.model entities from the top down. toFinalGrades maps each
 * SubjectDbModel through toSubject, which maps each AssessmentDbModel through toAssessment. Null
 * lists become empty lists, and null names, periods and values become empty strings, so the
 * entities don't receive those nulls. Each function keeps list order and rejects a null receiver
 * with a Kotlin null-check exception.
 */
package app.model2;

import app.color.ColorUtilsKt;
import app.model.GradeEntity;
import app.model.StudentGradesEntity;
import app.model.SubjectGradesEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DbMappersKt {

    @NotNull
    public static final GradeEntity toAssessment(@NotNull AssessmentDbModel assessment) {
        Intrinsics.checkNotNullParameter(assessment, "<this>");
        // These locals let each getter be read once inside its conditional; a null period or value
        // becomes "" while comment, convert, title and lessonComment pass through unchanged.
        String period;
        String value;
        String valueColor;
        // A present color string is turned into its color value, a missing one stays null
        return new GradeEntity((period = assessment.getPeriod()) == null ? "" : period,
                (value = assessment.getValue()) == null ? "" : value,
                assessment.getComment(), assessment.getConvert(), assessment.getTitle(), assessment.getLessonComment(),
                (valueColor = assessment.getValueColor()) != null
                        ? Integer.valueOf(ColorUtilsKt.parseColor$default(valueColor, 0, 1, null))
                        : null);
    }

    @NotNull
    public static final StudentGradesEntity toFinalGrades(@NotNull FinalGradesDbModel finalGrades) {
        Intrinsics.checkNotNullParameter(finalGrades, "<this>");
        String studentId = finalGrades.getStudentId();
        List subjects = finalGrades.getSubjects();
        List result; Iterable items;
        if (subjects != null) {
            items = (Iterable) subjects;
            // collectionSizeOrDefault uses the list's size when the iterable is a Collection and
            // 10 otherwise, to presize the ArrayList.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Object item : items) {
                // The list is raw, so each element is cast; an element that is not a
                // SubjectDbModel throws ClassCastException here.
                SubjectDbModel subject = (SubjectDbModel) item;
                Object mapped = toSubject(subject);
                destination.add(mapped);
            }
            result = (List) destination;
        } else {
            // A null subject list yields an empty list, and an empty non-null list yields a new
            // empty ArrayList, so both produce an entity with no subjects.
            result = CollectionsKt.emptyList();
        }
        // studentId is passed through unchanged; it is already non-null in the source model.
        return new StudentGradesEntity(studentId, result);
    }

    @NotNull
    public static final SubjectGradesEntity toSubject(@NotNull SubjectDbModel subject) {
        Intrinsics.checkNotNullParameter(subject, "<this>");
        String name = subject.getName();
        // Example: a subject with a null name becomes a SubjectGradesEntity named "".
        String str = name == null ?
                "" :
                name;
        List assessments = subject.getAssessments();
        List result; Iterable items;
        if (assessments != null) {
            items = (Iterable) assessments;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Object item : items) {
                // Same cast rule as in toFinalGrades: a non-AssessmentDbModel element throws
                // ClassCastException.
                AssessmentDbModel assessment = (AssessmentDbModel) item;
                Object mapped = toAssessment(assessment);
                destination.add(mapped);
            }
            result = (List) destination;
        } else {
            // A null assessment list gives the subject an empty grade list.
            result = CollectionsKt.emptyList();
        }
        return new SubjectGradesEntity(str, result);
    }
}
