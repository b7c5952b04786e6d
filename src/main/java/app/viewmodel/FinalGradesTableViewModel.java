/*
 * Holds a final-grades table: subject names, every grade flattened in subject order, the same
 * grades grouped into one row per subject, and the distinct pairs of grade index and period found
 * among them. The Factory builds it from SubjectGradesEntity objects, numbering each subject's
 * grades from 0 and recording the rows directly. The three-argument constructor instead rebuilds
 * rows from the flat list with splitRows. equals, hashCode and toString use periods, subjects and
 * grades only, so tables that differ only in rows compare equal.
 */
package app.viewmodel;

import app.model.GradeEntity;
import app.model.SubjectGradesEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FinalGradesTableViewModel {
    /**
     * A single shared Factory, so tables are built with Companion.fromSubjectGrades.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Distinct GradeIds in first-seen order; a grade contributes one only when it has both an
     * index and a period.
     */
    public final List<GradeViewModel.GradeId> periods;
    public final List<String> subjects;
    /**
     * All grades of all subjects in one list, subject by subject; rows holds the same objects
     * split per subject.
     */
    public final List<GradeViewModel> grades;
    /**
     * The grades of each subject, in the order of subjects (a subject without grades has an empty
     * row); the table view lays its rows out from them.
     */
    public final List<List<GradeViewModel>> rows;

    /**
     * For use when only the flat grade list is at hand; rows are derived from grade ids, not from
     * subjects.
     */
    public FinalGradesTableViewModel(List<GradeViewModel.GradeId> periods, List<String> subjects, List<GradeViewModel> grades) {
        this(periods, subjects, grades, splitRows(grades));
    }

    public FinalGradesTableViewModel(List<GradeViewModel.GradeId> periods, List<String> subjects, List<GradeViewModel> grades, List<List<GradeViewModel>> rows) {
        Intrinsics.checkNotNullParameter(periods, "periods");
        Intrinsics.checkNotNullParameter(subjects, "subjects");
        Intrinsics.checkNotNullParameter(grades, "grades");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.periods = periods;
        this.subjects = subjects;
        this.grades = grades;
        this.rows = rows;
    }

    /**
     * Without the rows given, a new row starts at every grade numbered 0; subjects without grades
     * cannot be told apart then.
     */
    public static final List<List<GradeViewModel>> splitRows(List<GradeViewModel> grades) {
        // With ids 0, 1, 0, 1, 2 the rows become [0, 1] and [0, 1, 2]. Ids 1, 0 give [1] and [0],
        // because the first grade always opens a row whatever its id. An empty list gives no rows.
        List<List<GradeViewModel>> rows = new ArrayList<>();
        for (GradeViewModel grade : grades) {
            // A null id never opens a row on its own, so such grades join the current row.
            if (rows.isEmpty() || (grade.id != null && grade.id == 0)) {
                rows.add(new ArrayList<>());
            }
            // The last row always exists here, since the check above adds one while the list is
            // empty.
            rows.get(rows.size() - 1).add(grade);
        }
        return rows;
    }

    public final List<List<GradeViewModel>> getRows() {
        return this.rows;
    }

    public final List<GradeViewModel> getGrades() {
        return this.grades;
    }

    public final List<GradeViewModel.GradeId> getPeriods() {
        return this.periods;
    }

    public final List<String> getSubjects() {
        return this.subjects;
    }

    /**
     * rows is left out here, matching hashCode and toString.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FinalGradesTableViewModel)) {
            return false;
        } else {
            FinalGradesTableViewModel other = (FinalGradesTableViewModel)o;
            if(!Intrinsics.areEqual(this.periods, other.periods)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subjects, other.subjects)) {
                return false;
            } else if (!Intrinsics.areEqual(this.grades, other.grades)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.periods.hashCode();
        result = 31 * result + this.subjects.hashCode();
        return 31 * result + this.grades.hashCode();
    }

    public String toString() {
        return "FinalGradesTableViewModel(periods=" + this.periods + ", subjects=" + this.subjects + ", grades=" + this.grades + ")";
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
        }

        // Flattens the grades of all subjects, numbering them by position, and collects their distinct period ids.
        public final FinalGradesTableViewModel fromSubjectGrades(List<SubjectGradesEntity> subjectGradesEntities) {
            Intrinsics.checkNotNullParameter(subjectGradesEntities, "subjectGradesEntities");
            List subjects = new ArrayList();
            ArrayList grades = new ArrayList();
            List<List<GradeViewModel>> rows = new ArrayList<>();

            for (Object o : (List)subjectGradesEntities) {
                SubjectGradesEntity subjectGradesEntity = (SubjectGradesEntity) o;
                subjects.add(subjectGradesEntity.getName());

                // Each grade is paired with its position within its own subject, and that position
                // becomes the GradeViewModel id. Every subject's first grade therefore gets id 0,
                // the value at which splitRows starts a row.
                Iterable indexedPairs = CollectionsKt.withIndex((Iterable) subjectGradesEntity.getGradesEntity());
                // collectionSizeOrDefault gives the size for a Collection and 10 otherwise; it
                // only presizes the list.
                Collection<GradeViewModel> list = new ArrayList<GradeViewModel>(CollectionsKt.collectionSizeOrDefault(indexedPairs, 10));
                for (IndexedValue indexedPair : (Iterable<IndexedValue>) indexedPairs) {
                    list.add(new GradeViewModel(indexedPair.getIndex(), (GradeEntity) indexedPair.getValue()));
                }

                // The same objects go into the flat list and into a new copy of this subject's
                // row. A subject with no grades still adds an empty row, which keeps rows aligned
                // with subjects by index.
                grades.addAll((Collection<GradeViewModel>) list);
                rows.add(new ArrayList<>(list));
            }

            Collection<GradeViewModel.GradeId> finalGradesIds = new ArrayList<GradeViewModel.GradeId>();

            // A grade whose toGradeId returns null, because it lacks a grade or a period, adds no
            // entry to periods.
            for (GradeViewModel grade: (List<GradeViewModel>) grades) {
                GradeViewModel.GradeId ids = grade.toGradeId();
                if (ids != null) {
                    finalGradesIds.add(ids);
                }
            }

            // distinct keeps the first occurrence of each pair by GradeId.equals. Subject A with
            // periods "I" at 0 and "II" at 1, plus subject B with "I" at 0, give [(0, I), (1,
            // II)].
            List periods = CollectionsKt.distinct(finalGradesIds);
            return new FinalGradesTableViewModel(periods, subjects, grades, rows);
        }

    }
}
