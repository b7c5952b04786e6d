/*
 * Display-ready form of a mark: value text, short date, optional weight, type, title and comments,
 * plus background and foreground colour info. value, dateShort and both colours must be non-null.
 * getDisplayValue changes only the letter case of one specific value, depending on the comment.
 * equals, hashCode and toString cover all nine fields.
 */
package marks.model;

import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class Mark {
    public final String value;
    public final String comment;
    public final String dateShort;
    public final Double weightFloat;
    public final String markTypeString;
    public final String title;
    public final String lessonComment;
    /**
     * Type defined in MarkStyle; it is compared and hashed through its own equals and hashCode.
     */
    public final MarkStyle.Companion.ColorInfo markBackgroundColor;
    public final MarkStyle.Companion.ColorInfo markForegroundColor;

    public Mark(String value, String comment, String dateShort, Double weightFloat,
                String markTypeString, String title, String lessonComment,
                MarkStyle.Companion.ColorInfo markBackgroundColor, MarkStyle.Companion.ColorInfo markForegroundColor)
    {
        // Throws before any field is assigned if a required argument is null.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(dateShort, "dateShort");
        Intrinsics.checkNotNullParameter(markBackgroundColor, "markBackgroundColor");
        Intrinsics.checkNotNullParameter(markForegroundColor, "markForegroundColor");
        this.value = value;
        this.comment = comment;
        this.dateShort = dateShort;
        this.weightFloat = weightFloat;
        this.markTypeString = markTypeString;
        this.title = title;
        this.lessonComment = lessonComment;
        this.markBackgroundColor = markBackgroundColor;
        this.markForegroundColor = markForegroundColor;
    }

    public final String getComment() {
        return comment;
    }

    public final String getDateShort() {
        return dateShort;
    }

    public final String getLessonComment() {
        return lessonComment;
    }

    public final MarkStyle.Companion.ColorInfo getMarkBackgroundColor() {
        return markBackgroundColor;
    }

    public final MarkStyle.Companion.ColorInfo getMarkForegroundColor() {
        return markForegroundColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mark)) {
            return false;
        }
        Mark mark = (Mark) obj;
        // Null-safe comparison of every field in declaration order.
        if (!Intrinsics.areEqual(this.value, mark.value)
                || !Intrinsics.areEqual(this.comment, mark.comment)
                || !Intrinsics.areEqual(this.dateShort, mark.dateShort)
                || !Intrinsics.areEqual(this.weightFloat, mark.weightFloat)
                || !Intrinsics.areEqual(this.markTypeString, mark.markTypeString)
                || !Intrinsics.areEqual(this.title, mark.title)
                || !Intrinsics.areEqual(this.lessonComment, mark.lessonComment)
                || !Intrinsics.areEqual(this.markBackgroundColor, mark.markBackgroundColor)
                || !Intrinsics.areEqual(this.markForegroundColor, mark.markForegroundColor))
        {
            return false;
        }
        return true;
    }

    /**
     * Returns value unchanged unless the StringsKt.equals check on value passes. In that case the case of the
     * letter depends on the comment.
     */
    public final String getDisplayValue() {
        String str;
        String str2;

        // The true argument makes the match ignore case, so both the lower-case and upper-case
        // forms of the letter pass.
        if (StringsKt.equals(value, "н", true)) {
            // Exact, case-sensitive match on the whole comment. A null or any other comment falls
            // through to the upper-case branch.
            if (Intrinsics.areEqual(this.comment, "Отсутствие по уважительной причине")) {
                // Locale.ROOT keeps the case mapping independent of the device language.
                str = value.toLowerCase(Locale.ROOT);
                // str2 is only the message text for the null check below and is not part of the
                // result.
                str2 = "this as java.lang.String).toLowerCase(Locale.ROOT)";
            } else {
                str = value.toUpperCase(Locale.ROOT);
                str2 = "this as java.lang.String).toUpperCase(Locale.ROOT)";
            }
            Intrinsics.checkNotNullExpressionValue(str, str2);
            // Example: value "Н" with exactly that comment returns "н", while value "н" with a
            // null comment returns "Н".
            return str;
        }
        // Any other value, such as "5", comes back unchanged, whatever the comment.
        return value;
    }

    public final String getMarkTypeString() {
        return markTypeString;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Nullable fields add 0. The two colour fields are hashed without a null test because the
        // constructor requires them.
        int h1 = value.hashCode() * 31;
        String str = comment;
        int h2 = h1 + (str == null ? 0 : str.hashCode());
        int ret1 = h2 * 31 + dateShort.hashCode();
        Double weightFloat = this.weightFloat;
        int ret2 = ret1 * 31;
        int ret3 = (weightFloat == null ? 0 : weightFloat.hashCode());
        int ret4 = ret2 + ret3;
        int ret5 = ret4 * 31;
        String markTypeString = this.markTypeString;
        int ret6 = (markTypeString == null ? 0 : markTypeString.hashCode());
        int ret7 = ret5 + ret6;
        int ret8 = ret7 * 31;
        String title = this.title;
        int ret9 = (title == null ? 0 : title.hashCode());
        int ret10 = ret8 + ret9;
        int ret11 = ret10 * 31;
        String lessonComment = this.lessonComment;
        int ret12 = (lessonComment != null ? lessonComment.hashCode() : 0);
        return ((((ret11 + ret12) * 31) + markBackgroundColor.hashCode()) * 31) + markForegroundColor.hashCode();
    }

    public final String getValue() {
        return value;
    }

    public final Double getWeightFloat() {
        return weightFloat;
    }

    @Override
    public String toString() {
        // The output begins with MarkViewModel( and lists every field.
        return "MarkViewModel(value=" + value + ", comment=" + comment + ", dateShort=" + dateShort + ", weightFloat=" + weightFloat + ", markTypeString=" + markTypeString + ", title=" + title + ", lessonComment=" + lessonComment + ", markBackgroundColor=" + markBackgroundColor + ", markForegroundColor=" + markForegroundColor + ")";
    }
}
