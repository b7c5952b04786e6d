/*
 * Holds one lesson's marks as read from JSON: several averages, each with a matching color string,
 * the lesson name and its list of MarkNwModel entries. Gson maps each key named in @SerializedName
 * onto a field, so Java field names can differ from the JSON keys without changing parsing. All
 * fields are final and are set only through the constructors, which store values without
 * validation. The no-argument constructor yields an all-null instance that Gson can create before
 * filling fields by reflection. equals, hashCode and toString cover the same nine fields, so two
 * instances parsed from identical JSON compare equal and hash alike.
 */
package com.tornetra.data.model.marks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonMarksNwModel {

    @SerializedName("average")
    private final String average;
    @SerializedName("averageConvert")
    private final Integer averageConvert;
    /**
     * The JSON key averageNotCw fills averageFrm, so renaming the field leaves parsing unchanged
     * but editing the annotation does not.
     */
    @SerializedName("averageNotCw")
    private final String averageFrm;
    @SerializedName("predicted_cw_average")
    private final String predictedCwAvg;
    @SerializedName("name")
    private final String name;
    @SerializedName("marks")
    private final List<MarkNwModel> marks;
    @SerializedName("color_hex")
    private final String averageColor;
    @SerializedName("color_hex_not_cw")
    private final String averageFrmColor;
    @SerializedName("color_hex_predicted_cw_average")
    private final String predictedCwAvgColor;

    public LessonMarksNwModel() {
        // 511 is 0x1FF, the lowest nine bits set, so the masked constructor turns all nine
        // arguments into null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Stores each argument as given with no checks; any of them may be null, and the marks list is
     * kept by reference rather than copied.
     */
    public LessonMarksNwModel(String average, Integer averageConvert, String averageFrm, String predictedCwAvg, String name, List<MarkNwModel> marks, String averageColor, String averageFrmColor, String predictedCwAvgColor) {
        this.average = average;
        this.averageConvert = averageConvert;
        this.averageFrm = averageFrm;
        this.predictedCwAvg = predictedCwAvg;
        this.name = name;
        this.marks = marks;
        this.averageColor = averageColor;
        this.averageFrmColor = averageFrmColor;
        this.predictedCwAvgColor = predictedCwAvgColor;
    }

    // Each set bit in mask replaces the matching argument with null.
    public LessonMarksNwModel(String average, Integer averageConvert, String averageFrm, String predictedCwAvg, String name, List marks, String averageColor, String averageFrmColor, String predictedCwAvgColor, int mask, DefaultConstructorMarker marker) {
        // Bit 1<<n nulls the n-th parameter in order; for example, mask 0x21 nulls average and
        // marks and keeps the rest. The last test is written the other way round but still nulls
        // predictedCwAvgColor exactly when bit 0x100 is set.
        this((mask & 1) != 0 ? null : average, (mask & 2) != 0 ? null : averageConvert, (mask & 4) != 0 ? null : averageFrm, (mask & 8) != 0 ? null : predictedCwAvg,
                (mask & 0x10) != 0 ? null : name, (mask & 0x20) != 0 ? null : marks, (mask & 0x40) != 0 ? null : averageColor,
                (mask & 0x80) != 0 ? null : averageFrmColor, (mask & 0x100) == 0 ? predictedCwAvgColor : null);
    }

    public final String getAverage() {
        return average;
    }

    public final String getAverageColor() {
        return averageColor;
    }

    public final Integer getAverageConvert() {
        return averageConvert;
    }

    public final String getAverageFrm() {
        return averageFrm;
    }

    public final String getAverageFrmColor() {
        return averageFrmColor;
    }

    /**
     * Returns the stored list itself without its element type, so callers share the instance's
     * list and may receive null.
     */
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LessonMarksNwModel)) {
            return false;
        }
        LessonMarksNwModel model = (LessonMarksNwModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so keys
        // missing from both inputs do not break equality, and marks compares element by element
        // through List.equals.
        return Intrinsics.areEqual(average, model.average)
                && Intrinsics.areEqual(averageConvert, model.averageConvert)
                && Intrinsics.areEqual(averageFrm, model.averageFrm)
                && Intrinsics.areEqual(predictedCwAvg, model.predictedCwAvg)
                && Intrinsics.areEqual(name, model.name)
                && Intrinsics.areEqual(marks, model.marks)
                && Intrinsics.areEqual(averageColor, model.averageColor)
                && Intrinsics.areEqual(averageFrmColor, model.averageFrmColor)
                && Intrinsics.areEqual(predictedCwAvgColor, model.predictedCwAvgColor);
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order with multiplier 31, with null counting as 0,
        // so an all-null instance hashes to 0.
        int result = average == null ? 0 : average.hashCode();
        result = result * 31 + (averageConvert == null ? 0 : averageConvert.hashCode());
        result = result * 31 + (averageFrm == null ? 0 : averageFrm.hashCode());
        result = result * 31 + (predictedCwAvg == null ? 0 : predictedCwAvg.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (marks == null ? 0 : marks.hashCode());
        result = result * 31 + (averageColor == null ? 0 : averageColor.hashCode());
        result = result * 31 + (averageFrmColor == null ? 0 : averageFrmColor.hashCode());
        return result * 31 + (predictedCwAvgColor == null ? 0 : predictedCwAvgColor.hashCode());
    }

    @Override
    public String toString() {
        return "LessonMarksNwModel(average=" + average + ", averageConvert=" + averageConvert + ", averageFrm="
                + averageFrm + ", predictedCwAvg=" + predictedCwAvg + ", name=" + name + ", marks=" + marks
                + ", averageColor=" + averageColor + ", averageFrmColor=" + averageFrmColor + ", predictedCwAvgColor="
                + predictedCwAvgColor + ")";
    }
}
