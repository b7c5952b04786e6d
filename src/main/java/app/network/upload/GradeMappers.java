/*
 * Converts network grade models into database models across three nested levels: toFinalGrades
 * builds a FinalGradesDbModel and calls toSubjectGrades for each subject item, and each subject
 * calls toAssessment for each of its assessments. A null name, period or value becomes an empty
 * string, and a null list becomes an empty list, so those fields of the resulting database models
 * are never null. The other assessment fields are passed through unchanged. All methods are static
 * and keep no state.
 */
package app.network.upload;

import android.util.Log;

import com.tornetra.data.model.AssessmentNwModel;
import com.tornetra.data.model.StudentFinalGradesNwModel;
import com.tornetra.data.model.SubjectAssessmentNwModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model2.AssessmentDbModel;
import app.model2.FinalGradesDbModel;
import app.model2.SubjectDbModel;

public abstract class GradeMappers {
    public static final AssessmentDbModel toAssessment(final AssessmentNwModel model) {
        // Throws before any field is read if the model is null; "<this>" is only the name shown in
        // the exception message.
        Intrinsics.checkNotNullParameter(model, "<this>");
        String s = model.getPeriod();
        if (null == s) s = "";
        String s0 = model.getValue();
        if (null == s0) s0 = "";
        return new AssessmentDbModel(
                s,
                s0,
                model.getComment(),
                model.getConvert(),
                model.getTitle(),
                model.getLessonComment(),
                model.getValueColor()
        );
    }

    public static final FinalGradesDbModel toFinalGrades(final StudentFinalGradesNwModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        String s = model.getName();
        if (null == s) s = "";
        final List<SubjectAssessmentNwModel> items = model.getItems();
        final List<SubjectDbModel> subjects;
        if (items != null) {
            // collectionSizeOrDefault returns the list's own size, so the ArrayList is presized to
            // one slot per subject; the 10 applies only to iterables that are not collections.
            subjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (SubjectAssessmentNwModel subjectAssessmentNwModel : items) {
                // Logs each subject before mapping it, tagged with the simple name
                // "StudentFinalGradesNwModel" rather than this class's name.
                Log.d(StudentFinalGradesNwModel.class.getSimpleName(), "map(): " + subjectAssessmentNwModel);
                subjects.add(GradeMappers.toSubjectGrades(subjectAssessmentNwModel));
            }
        } else {
            // A missing item list yields a FinalGradesDbModel with an empty subject list instead
            // of null.
            subjects = CollectionsKt.emptyList();
        }
        return new FinalGradesDbModel(
                s,
                subjects
        );
    }

    public static final SubjectDbModel toSubjectGrades(final SubjectAssessmentNwModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        String s = model.getName();
        if (null == s) s = "";
        final List<AssessmentNwModel> assessments = model.getAssessments();
        final List<AssessmentDbModel> grades;
        if (assessments != null) {
            // Presized to the assessment count, as in toFinalGrades.
            grades = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assessments, 10));
            for (AssessmentNwModel assessmentNwModel : assessments) {
                grades.add(GradeMappers.toAssessment(assessmentNwModel));
            }
        } else {
            // A subject with no assessment list still maps, with an empty grade list.
            grades = CollectionsKt.emptyList();
        }
        return new SubjectDbModel(
                s,
                grades
        );
    }

}
