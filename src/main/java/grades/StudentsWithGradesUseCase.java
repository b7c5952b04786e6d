/*
 * Loads the student list and the final grades together and joins them into one StudentFinalGrades
 * per student. execute zips the first student list emitted with the grades Single through the
 * zipper, which calls combineStudentsWithGrades. The exception from the grades result is carried
 * into the output unchanged.
 */
package grades;

import app.model.DataWithException;
import app.model.Student;
import app.model.StudentFinalGrades;
import app.model.StudentGradesEntity;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import domain.FinalGradesSource;
import app.domain.StudentRepositoryContract;

import app.usecase.SingleUseCase;

public final class StudentsWithGradesUseCase extends SingleUseCase {

    public final StudentRepositoryContract studentsRepository;

    public final FinalGradesSource gradesRepository;

    /**
     * Built once in the constructor and holds no state, so one instance serves every Single this
     * use case builds.
     */
    public final BiFunction zipper;

    // Pairs every student with the final grades whose id matches the student id
    public static final DataWithException combineStudentsWithGrades(List students, DataWithException finalGrades) {
        Intrinsics.checkNotNullParameter(students, "students");
        Intrinsics.checkNotNullParameter(finalGrades, "finalGrades");


        Iterable studentsIterable = (Iterable) students;
        // Presizes the result from the students iterable; 10 is the size hint passed to CollectionsKt.collectionSizeOrDefault.
        Collection result = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(studentsIterable, 10)));


        // For each student the grades list is scanned from its start, so cost grows as students
        // times grade entries. The order and count of results follow the students list.
        for (Object item : studentsIterable) {
            Student student = (Student) item;
            Iterable gradesIterable = (Iterable) finalGrades.getData();
            Iterator gradesIterator = gradesIterable.iterator();

            Object element;
            // Stops at the first entity whose id equals the student id, compared null-safely by
            // Intrinsics.areEqual. Later duplicates are ignored, and an empty list or no match
            // leaves element null.
            do {
                if (!gradesIterator.hasNext()) {
                    element = null;
                    break;
                }

                element = gradesIterator.next();
            } while (!Intrinsics.areEqual(((StudentGradesEntity) element).getId(), student.getStudentId()));

            StudentGradesEntity studentGradesEntity = (StudentGradesEntity) element;
            List grades;
            // A student with no matching entity, or whose entity has null items, still gets an
            // entry with an empty list; for example, 3 students with grades for 1 give 3 results,
            // 2 of them empty.
            if (studentGradesEntity == null || (grades = studentGradesEntity.getItems()) == null) {
                grades = CollectionsKt.emptyList();
            }

            result.add(new StudentFinalGrades(student, grades));
        }

        DataWithException combined = new DataWithException((List) result, finalGrades.getException());
        return combined;
    }

    public StudentsWithGradesUseCase(StudentRepositoryContract studentsRepository, FinalGradesSource gradesRepository) {
        super();
        Intrinsics.checkNotNullParameter(studentsRepository, "studentsRepository");
        Intrinsics.checkNotNullParameter(gradesRepository, "gradesRepository");
        this.studentsRepository = studentsRepository;
        this.gradesRepository = gradesRepository;
        this.zipper = (students, finalGrades) -> combineStudentsWithGrades((List) students, (DataWithException) finalGrades);
    }

    public static final class Parameters {
        public Parameters() {
        }
    }

    public Single execute(Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // firstOrError takes only the first student list and fails with NoSuchElementException if
        // that source completes empty. zip fails if either source fails, and the parameters are
        // not used.
        Single zipped = Single.zip(this.studentsRepository.getStudentList().firstOrError(), this.gradesRepository.loadFinalGrades(), (BiFunction) this.zipper);
        Intrinsics.checkNotNullExpressionValue(zipped, "zip(studentsObservable, …GradesObservable, zipper)");
        return zipped;
    }

    @Override
    public Single buildSingle(Object parameters) {
        return execute((Parameters) parameters);
    }

}
