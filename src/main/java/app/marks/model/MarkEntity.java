/*
 * Carries a single mark: its value text, date, and optional comment, weight as text and as a
 * Double, title, integer convert value, lesson comment, integer colour and type. Only value and
 * date are required. Equality and hashing use all ten fields, so two entities are equal only when
 * every field matches, including the exact millisecond in date.
 */
package app.marks.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MarkEntity {
    public final String value;
    public final String comment;
    public final Date date;
    public final String weight;
    /**
     * Kept apart from the textual weight. Both forms are stored and compared independently, so a
     * difference in either one makes two entities unequal.
     */
    public final Double weightFloat;
    public final String title;
    public final Integer convert;
    public final String lessonComment;
    /**
     * Nullable integer colour, whereas LessonMarksEntity keeps its colours as strings.
     */
    public final Integer valueColor;
    public final String markType;


    public MarkEntity(String value, String comment, Date date, String weight,
                      Double weightFloat, String title, Integer convert,
                      String lessonComment, Integer valueColor, String markType)
    {
        // Throws when value or date is null, before any assignment.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(date, "date");
        this.value = value;
        this.comment = comment;
        // The Date object itself is stored, so changing it later through another reference also
        // changes this entity's equality and hash.
        this.date = date;
        this.weight = weight;
        this.weightFloat = weightFloat;
        this.title = title;
        this.convert = convert;
        this.lessonComment = lessonComment;
        this.valueColor = valueColor;
        this.markType = markType;
    }

    public final String getComment() {
        return comment;
    }

    public final Date getDate() {
        return date;
    }

    public final String getLessonComment() {
        return lessonComment;
    }

    public final String getMarkType() {
        return markType;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    public final Integer getValueColor() {
        return valueColor;
    }

    public final Double getWeightFloat() {
        return weightFloat;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkEntity)) {
            return false;
        }
        MarkEntity markEntity = (MarkEntity) obj;
        // Null-safe for each field. date compares through Date.equals, which uses the millisecond
        // time.
        if (!Intrinsics.areEqual(this.value, markEntity.value) ||
                !Intrinsics.areEqual(this.comment, markEntity.comment)
                || !Intrinsics.areEqual(this.date, markEntity.date)
                || !Intrinsics.areEqual(this.weight, markEntity.weight)
                || !Intrinsics.areEqual(this.weightFloat, markEntity.weightFloat)
                || !Intrinsics.areEqual(this.title, markEntity.title)
                || !Intrinsics.areEqual(this.convert, markEntity.convert)
                || !Intrinsics.areEqual(this.lessonComment, markEntity.lessonComment)
                || !Intrinsics.areEqual(this.valueColor, markEntity.valueColor)
                || !Intrinsics.areEqual(this.markType, markEntity.markType))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only value and date are hashed without a null test, matching the two constructor checks;
        // each nullable field adds 0 when null.
        int ret1 = this.value.hashCode() * 31;
        String str = this.comment;
        int ret2 = str == null ? 0 : str.hashCode();
        int ret3 = (ret1 + ret2) * 31;
        int ret4 = ((ret3 + this.date.hashCode()) * 31);
        String str2 = this.weight;
        int ret5 = str2 == null ? 0 : str2.hashCode();
        int ret6 = (ret4 + ret5) * 31;
        Double num = this.weightFloat;
        // Double.hashCode folds the 64-bit value into an int, so 0.0 and -0.0 hash differently, in
        // line with Double.equals used above.
        int ret7 = num == null ? 0 : num.hashCode();
        int ret8 = (ret6 + ret7) * 31;
        String str3 = this.title;
        int ret9 = str3 == null ? 0 : str3.hashCode();
        int ret10 = (ret8 + ret9) * 31;
        Integer num2 = this.convert;
        int ret11 = num2 == null ? 0 : num2.hashCode();
        int ret12 = (ret10 + ret11) * 31;
        String str4 = this.lessonComment;
        int ret13 = str4 == null ? 0 : str4.hashCode();
        int ret14 = (ret12 + ret13) * 31;
        Integer num3 = this.valueColor;
        int ret15 = num3 == null ? 0 : num3.hashCode();
        int ret16 = (ret14 + ret15) * 31;
        String str5 = this.markType;
        // With every nullable field null, the result reduces to (value.hashCode()*961 +
        // date.hashCode()) * 31^7, wrapping on overflow.
        return ret16 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, showing null for absent ones and date in Date.toString form.
        return "MarkEntity(value=" + this.value + ", comment=" + this.comment + ", date=" + this.date + ", weight=" + this.weight + ", weightFloat=" + this.weightFloat + ", title=" + this.title + ", convert=" + this.convert + ", lessonComment=" + this.lessonComment + ", valueColor=" + this.valueColor + ", markType=" + this.markType + ")";
    }
}
