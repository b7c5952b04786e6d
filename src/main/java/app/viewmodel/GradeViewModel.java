/*
 * Wraps an optional GradeEntity together with an optional position index and derives what other
 * code needs from it: a GradeId key of index and period, colour information from MarkStyle, and a
 * text to show. Both fields may be null, and each method tolerates a null grade. Equality and
 * hashing use the index and the grade. The nested GradeId is a separate value type whose period
 * must be non-null.
 */
package app.viewmodel;

import app.model.GradeEntity;

import marks.model.MarkStyle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class GradeViewModel {
    /**
     * Position of the grade within its subject, as assigned by FinalGradesTableViewModel's
     * factory; when null, toGradeId yields no key.
     */
    public final Integer id;
    public final GradeEntity grade;

    public GradeViewModel(Integer id, GradeEntity grade) {
        this.id = id;
        this.grade = grade;
    }

    public final GradeEntity getGrade() {
        return this.grade;
    }

    /**
     * Returns a key only when the index and the grade's period are both present, and null
     * otherwise; callers skip grades for which it is null.
     */
    public final GradeViewModel.GradeId toGradeId() {
        GradeViewModel.GradeId gradeId = null;
        if (this.id != null) {
            GradeEntity grade = this.grade;
            String period = grade != null ? grade.getPeriod() : null;
            if (period != null) {
                gradeId = new GradeViewModel.GradeId(this.id, this.grade.getPeriod());
            }
        }

        return gradeId;
    }

    /**
     * Passes the grade's convert value, comment, title and lesson comment, each null when there is
     * no grade, together with the given number to MarkStyle.Companion.create.
     */
    public final MarkStyle.Companion.FullColorInfo toMenuItem(Integer i) {
        MarkStyle.Companion badgeData = MarkStyle.Companion;

        Integer convertLong = this.grade != null
                ? this.grade.getConvert()
                : null;

        String comment = this.grade != null
                ? this.grade.getComment()
                : null;

        String type = this.grade != null
                ? this.grade.getTitle()
                : null;

        String lessonComment = this.grade != null
                ? this.grade.getLessonComment()
                : null;

        return badgeData.create(convertLong, comment, type, lessonComment, i);
    }

    // The untrimmed value, or an empty string when the value is missing or blank.
    public final String getDisplayText() {
        CharSequence trimmed;
        String value;
        // Trimming only decides emptiness: "  5 " trims to "5", so "  5 " itself is returned. "
        // " trims to "" and gives "", as does a null value or grade.
        if (this.grade != null && (value = this.grade.getValue()) != null) {
            trimmed = StringsKt.trim(value).toString();
        } else {
            trimmed = null;
        }

        String displayText = null;
        if (trimmed != null && trimmed.length() != 0) {
            if (this.grade != null) {
                displayText = this.grade.getValue();
            }
        }

        return displayText == null ? "" : displayText;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GradeViewModel)) {
            return false;
        } else {
            GradeViewModel other = (GradeViewModel)o;
            if(!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.grade, other.grade)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Integer id = this.id;
        int gradeHash = 0;
        int result;
        // Returns 31 times the index hash plus the grade hash, using 0 for either one when it is
        // null.
        if (id != null) {
            result = id.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        GradeEntity grade = this.grade;
        if (grade != null) {
            gradeHash = grade.hashCode();
        }

        return result + gradeHash;
    }

    public String toString() {
        return "GradeViewModel(id=" + this.id + ", grade=" + this.grade + ")";
    }

    /**
     * Key made of grade index and period; it equals another key only when both match.
     */
    public static final class GradeId {
        public final int id;
        public final String period;

        public GradeId(int id, String period) {
            Intrinsics.checkNotNullParameter(period, "period");
            this.id = id;
            this.period = period;
        }

        public final String getPeriod() {
            return this.period;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof GradeViewModel.GradeId)) {
                return false;
            } else {
                GradeViewModel.GradeId other = (GradeViewModel.GradeId)o;
                if(this.id != other.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.period, other.period)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // For id 1 and period "I" (hash 73): 1*31 + 73 = 104.
            return this.id * 31 + this.period.hashCode();
        }

        public String toString() {
            return "ID(id=" + this.id + ", period=" + this.period + ")";
        }
    }
}
