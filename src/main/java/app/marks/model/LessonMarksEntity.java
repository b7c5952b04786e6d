/*
 * Holds one lesson's marks summary as immutable values: a name, several averages kept as text, an
 * optional integer averageConvert, the list of marks, and three optional colour strings. The
 * constructor rejects null for name, average, marks, averageFrm and predictedCwAvg, then stores
 * every argument as given. equals, hashCode and toString all cover the same nine fields, so two
 * instances built from equal arguments compare and hash alike.
 */
package app.marks.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LessonMarksEntity {
    public final String name;
    public final String average;
    public final Integer averageConvert;
    /**
     * Raw list that is compared and hashed through List.equals and List.hashCode, so element order
     * matters. The constructor keeps the caller's list object rather than a copy.
     */
    public final List marks;
    public final String averageFrm;
    public final String predictedCwAvg;
    /**
     * Nullable, like averageFrmColor and predictedCwAvgColor; a null here contributes 0 to
     * hashCode.
     */
    public final String averageColor;
    public final String averageFrmColor;
    public final String predictedCwAvgColor;


    public LessonMarksEntity(String name, String average, Integer averageConvert,
                             List marks, String averageFrm, String predictedCwAvg,
                             String averageColor, String averageFrmColor, String subjectWaAverage)
    {
        // Each check throws before any field is assigned. averageConvert and the three colour
        // arguments may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(average, "average");
        Intrinsics.checkNotNullParameter(marks, "marks");
        Intrinsics.checkNotNullParameter(averageFrm, "averageFrm");
        Intrinsics.checkNotNullParameter(predictedCwAvg, "predictedCwAvg");
        this.name = name;
        this.average = average;
        this.averageConvert = averageConvert;
        this.marks = marks;
        this.averageFrm = averageFrm;
        this.predictedCwAvg = predictedCwAvg;
        this.averageColor = averageColor;
        this.averageFrmColor = averageFrmColor;
        // The last parameter, subjectWaAverage, is what fills predictedCwAvgColor and what
        // getPredictedCwAvgColor returns.
        this.predictedCwAvgColor = subjectWaAverage;
    }

    public final String getAverage() {
        return average;
    }

    public final String getAverageColor() {
        return averageColor;
    }

    public final String getAverageFrm() {
        return averageFrm;
    }

    public final String getAverageFrmColor() {
        return averageFrmColor;
    }

    public final List getMarks() {
        return marks;
    }

    public final String getName() {
        return name;
    }

    public final String getPredictedCwAvg() {
        return predictedCwAvg;
    }

    public final String getPredictedCwAvgColor() {
        return predictedCwAvgColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonMarksEntity)) {
            return false;
        }
        LessonMarksEntity entity = (LessonMarksEntity) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, and one null against a value does
        // not. Otherwise the field's own equals decides.
        if (!Intrinsics.areEqual(this.name, entity.name) || !Intrinsics.areEqual(this.average, entity.average)
                || !Intrinsics.areEqual(this.averageConvert, entity.averageConvert)
                || !Intrinsics.areEqual(this.marks, entity.marks) || !Intrinsics.areEqual(this.averageFrm, entity.averageFrm)
                || !Intrinsics.areEqual(this.predictedCwAvg, entity.predictedCwAvg)
                || !Intrinsics.areEqual(this.averageColor, entity.averageColor)
                || !Intrinsics.areEqual(this.averageFrmColor, entity.averageFrmColor)
                || !Intrinsics.areEqual(this.predictedCwAvgColor, entity.predictedCwAvgColor))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order; int overflow simply wraps.
        int ret1 = (this.name.hashCode() * 31 + this.average.hashCode()) * 31;
        Integer num = averageConvert;
        // A null averageConvert counts as 0. For example, if name hashes to a and average to b,
        // this step gives ((a*31+b)*31+0)*31, and the marks hash is then added before the next
        // multiply.
        int ret2 = num == null ? 0 : num.hashCode();
        int ret3 = ((ret1 + ret2) * 31 + this.marks.hashCode()) * 31;
        int ret4 = (ret3 + this.averageFrm.hashCode()) * 31;
        int ret5 = (ret4 + this.predictedCwAvg.hashCode()) * 31;
        String str = this.averageColor;
        int ret7 = str == null ? 0 : str.hashCode();
        int ret8 = ret5 + ret7;
        int ret9 = ret8 * 31;
        String str2 = this.averageFrmColor;
        int ret10 = str2 == null ? 0 : str2.hashCode();
        int ret11 = ret9 + ret10;
        int ret12 = ret11 * 31;
        String str3 = this.predictedCwAvgColor;
        return ret12 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Absent values print as null, and marks prints through the list's own toString.
        return "LessonMarksEntity(name=" + this.name + ", average=" + this.average + ", averageConvert=" + this.averageConvert + ", marks=" + this.marks + ", averageFrm=" + this.averageFrm + ", predictedCwAvg=" + this.predictedCwAvg + ", averageColor=" + this.averageColor + ", averageFrmColor=" + this.averageFrmColor + ", predictedCwAvgColor=" + this.predictedCwAvgColor + ")";
    }
}
