/*
 * Builds lesson display strings: group and teacher joined together, and a time range with the
 * seconds dropped.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupFormatter {
    public final String formatGroupAndTeacher(final String groupShort, final String teacher) {
        Intrinsics.checkNotNullParameter(groupShort, "groupShort");
        Intrinsics.checkNotNullParameter(teacher, "teacher");
        // When either part is empty, the trim leaves only the other part, so ("", "Teacher") gives
        // Teacher, while ("G1", "Teacher") gives G1, Teacher.
        return groupShort.length() == 0 || teacher.length() == 0 ? StringsKt.trim(groupShort + " " + teacher).toString() : groupShort + ", " + teacher;
    }

    public final String formatTimeRange(final String startTime, final String endTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        return trimSeconds(startTime) + "—" + trimSeconds(endTime);
    }

    public final String trimSeconds(final String time) {
        if (time.length() < 3) return "";
        // Drops the last three characters, so 08:30:00 becomes 08:30, and inputs shorter than
        // three characters give an empty string.
        String trimmed = time.substring(0, time.length() - 3);
        Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
        return trimmed;
    }
}
