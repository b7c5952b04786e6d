/*
 * Holds a record keyed by studentId, name and periodDays, with seven nullable String or Integer
 * summary fields and a marks list. The constructor rejects a null in any of the three key fields
 * and stores everything else as given. Every field except marks is final, so marks alone can be
 * replaced later. equals, hashCode and toString cover all eleven fields in constructor order,
 * which differs from the order in which the fields are declared.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LessonMarksDbModel {
    public final String average;
    public final String averageColor;
    /**
     * The only numeric field, a boxed Integer, so null is allowed and is distinct from 0 in
     * equals.
     */
    public final Integer averageConvert;
    public final String averageFrm;
    public final String averageFrmColor;
    /**
     * Not final, and it takes part in equals and hashCode. Assigning a new list, or changing the
     * one stored, changes both results for this instance.
     */
    public List marks;
    public final String name;
    public final String periodDays;
    public final String predictedCwAvg;
    public final String predictedCwAvgColor;
    public final String studentId;

    public LessonMarksDbModel(String studentId, String name, String periodDays, String average, Integer averageConvert, String predictedCwAvg, String averageColor, String averageFrm, String averageFrmColor, String predictedCwAvgColor, List marks) {
        // These checks run before any assignment, and each exception message names its parameter.
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(periodDays, "periodDays");
        this.studentId = studentId;
        this.name = name;
        this.periodDays = periodDays;
        this.average = average;
        this.averageConvert = averageConvert;
        this.predictedCwAvg = predictedCwAvg;
        this.averageColor = averageColor;
        this.averageFrm = averageFrm;
        this.averageFrmColor = averageFrmColor;
        this.predictedCwAvgColor = predictedCwAvgColor;
        this.marks = marks;
    }

    public final String getAverage() {
        return this.average;
    }

    public final String getAverageColor() {
        return this.averageColor;
    }

    public final Integer getAverageConvert() {
        return this.averageConvert;
    }

    public final String getAverageFrm() {
        return this.averageFrm;
    }

    public final String getAverageFrmColor() {
        return this.averageFrmColor;
    }

    public final List getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPeriodDays() {
        return this.periodDays;
    }

    public final String getPredictedCwAvg() {
        return this.predictedCwAvg;
    }

    public final String getPredictedCwAvgColor() {
        return this.predictedCwAvgColor;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonMarksDbModel)) {
            return false;
        }
        LessonMarksDbModel lessonMarksDbModel = (LessonMarksDbModel) obj;
        // areEqual lets two nulls match, so a null field equals only another null in the same
        // field. The marks lists are compared element by element through List.equals.
        if (!Intrinsics.areEqual(this.studentId, lessonMarksDbModel.studentId) || !Intrinsics.areEqual(this.name, lessonMarksDbModel.name) || !Intrinsics.areEqual(this.periodDays, lessonMarksDbModel.periodDays) || !Intrinsics.areEqual(this.average, lessonMarksDbModel.average) || !Intrinsics.areEqual(this.averageConvert, lessonMarksDbModel.averageConvert) || !Intrinsics.areEqual(this.predictedCwAvg, lessonMarksDbModel.predictedCwAvg) || !Intrinsics.areEqual(this.averageColor, lessonMarksDbModel.averageColor) || !Intrinsics.areEqual(this.averageFrm, lessonMarksDbModel.averageFrm) || !Intrinsics.areEqual(this.averageFrmColor, lessonMarksDbModel.averageFrmColor) || !Intrinsics.areEqual(this.predictedCwAvgColor, lessonMarksDbModel.predictedCwAvgColor) || !Intrinsics.areEqual(this.marks, lessonMarksDbModel.marks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three checked fields are hashed without null guards. The eight nullable fields that
        // follow each add 0 when null, with a multiply by 31 after every step but the last.
        int result = ((((this.studentId.hashCode() * 31) + this.name.hashCode()) * 31) + this.periodDays.hashCode()) * 31;
        String average = this.average;
        int marksHash = 0;
        result = (result + (average == null ? 0 : average.hashCode())) * 31;
        Integer averageConvert = this.averageConvert;
        result = (result + (averageConvert == null ? 0 : averageConvert.hashCode())) * 31;
        String predictedCwAvg = this.predictedCwAvg;
        result = (result + (predictedCwAvg == null ? 0 : predictedCwAvg.hashCode())) * 31;
        String averageColor = this.averageColor;
        result = (result + (averageColor == null ? 0 : averageColor.hashCode())) * 31;
        String averageFrm = this.averageFrm;
        result = (result + (averageFrm == null ? 0 : averageFrm.hashCode())) * 31;
        String averageFrmColor = this.averageFrmColor;
        result = (result + (averageFrmColor == null ? 0 : averageFrmColor.hashCode())) * 31;
        String predictedCwAvgColor = this.predictedCwAvgColor;
        result = (result + (predictedCwAvgColor == null ? 0 : predictedCwAvgColor.hashCode())) * 31;
        // marks is the last term and adds its list hash, or 0 when null. Any change to the
        // elements of the list therefore changes this hash.
        List marks = this.marks;
        if (marks != null) {
            marksHash = marks.hashCode();
        }
        return result + marksHash;
    }

    @Override
    public String toString() {
        return "LessonMarksDbModel(studentId=" + this.studentId + ", name=" + this.name + ", periodDays=" + this.periodDays + ", average=" + this.average + ", averageConvert=" + this.averageConvert + ", predictedCwAvg=" + this.predictedCwAvg + ", averageColor=" + this.averageColor + ", averageFrm=" + this.averageFrm + ", averageFrmColor=" + this.averageFrmColor + ", predictedCwAvgColor=" + this.predictedCwAvgColor + ", marks=" + this.marks + ')';
    }
}
