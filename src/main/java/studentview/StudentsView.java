package studentview;

import app.views.ErrorRestartView;
import app.views.ProgressView;
import java.util.List;
import moxy.MvpView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view contract for the student screen. It adds error, restart and progress calls through the
 * inherited interfaces.
 */
public interface StudentsView extends MvpView, ErrorRestartView, ProgressView {
    void showStudentSelection(boolean visible);

    /**
     * The position is passed along unchanged with the list, and its meaning is left to the
     * implementer.
     */
    void showStudents(List students, int position);

    void update(StudentData studentData);

    /**
     * Gives implementers a static entry point to the shared error handling in
     * ErrorRestartDefaults, so they do not need to duplicate it.
     */
    public abstract class StudentsViewBinder {
        public static void handleError(StudentsView receiver) {
            ErrorRestartView.ErrorRestartDefaults.handleError(receiver);
        }
    }

    /**
     * An immutable snapshot of one student's details for update(). Every reference field is
     * non-null once construction succeeds.
     */
    public final class StudentData {
        public final String boss;
        public final String email;
        public final String group;
        public final boolean isFemale;
        public final String name;
        public final String institution;
        public final String insuranceNumber;
        public final List ratings;

        /**
         * Each reference argument is checked and the constructor throws on null, so callers must
         * pass empty strings or an empty list for missing values. isFemale is a primitive and
         * cannot be null.
         */
        public StudentData(String name, boolean isFemale, String group, String email, String insuranceNumber, String boss, String institution, List ratings) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(group, "group");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(insuranceNumber, "insuranceNumber");
            Intrinsics.checkNotNullParameter(boss, "boss");
            Intrinsics.checkNotNullParameter(institution, "institution");
            Intrinsics.checkNotNullParameter(ratings, "ratings");
            this.name = name;
            this.isFemale = isFemale;
            this.group = group;
            this.email = email;
            this.insuranceNumber = insuranceNumber;
            this.boss = boss;
            this.institution = institution;
            this.ratings = ratings;
        }

        public final String getBoss() {
            return this.boss;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getGroup() {
            return this.group;
        }

        public final String getInstitution() {
            return this.institution;
        }

        public final String getInsuranceNumber() {
            return this.insuranceNumber;
        }

        public final String getName() {
            return this.name;
        }

        public final List getRatings() {
            return this.ratings;
        }

        public final boolean isFemale() {
            return this.isFemale;
        }

        /**
         * Compares all eight fields in declaration order and stops at the first mismatch. ratings
         * uses List equality, so the same entries in a different order count as unequal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StudentData)) {
                return false;
            } else {
                StudentData that = (StudentData) other;
                if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else if (this.isFemale != that.isFemale) {
                    return false;
                } else if (!Intrinsics.areEqual(this.group, that.group)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.email, that.email)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.insuranceNumber, that.insuranceNumber)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.boss, that.boss)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.institution, that.institution)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.ratings, that.ratings);
                }
            }
        }

        /**
         * Folds the fields in the same order as equals, each step multiplying by 31 with wrapping
         * int arithmetic. isFemale contributes 1 or 0, and the result stays consistent with
         * equals.
         */
        public int hashCode() {
            int nameHash = this.name.hashCode();
            int female = this.isFemale ? 1 : 0;

            return ((((((nameHash * 31 + female) * 31 + this.group.hashCode()) * 31 + this.email.hashCode()) * 31 + this.insuranceNumber.hashCode()) * 31 + this.boss.hashCode()) * 31 + this.institution.hashCode()) * 31 + this.ratings.hashCode();
        }

        /**
         * The prefix "Data(" is fixed text and does not follow the class name.
         */
        public String toString() {
            return "Data(name=" + this.name + ", isFemale=" + this.isFemale + ", group=" + this.group + ", email=" + this.email + ", insuranceNumber=" + this.insuranceNumber + ", boss=" + this.boss + ", institution=" + this.institution + ", ratings=" + this.ratings + ')';
        }
    }
}
