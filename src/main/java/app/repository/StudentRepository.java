/*
 * Reads students from the local DAO and turns them into Student models through the mapper, either
 * one student by id as a Maybe or the whole table as an Observable of lists. getStudent does its
 * lookup only on subscription and substitutes a placeholder for a missing row. It then drops any
 * model whose student id is blank, so in both cases the result is empty instead of an error.
 */
package app.repository;

import app.dao.StudentDao;
import app.model.Student;
import app.model2.StudentDbModel;
import data.mapper.StudentMapper;

import kotlin.text.StringsKt;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import app.domain.StudentRepositoryContract;

import kotlin.jvm.internal.Intrinsics;

public final class StudentRepository implements StudentRepositoryContract {

    public final StudentDao studentDao;
    public final StudentMapper studentMapper;




    public StudentRepository(StudentDao studentDao, StudentMapper studentMapper) {
        Intrinsics.checkNotNullParameter(studentDao, "studentDao");
        Intrinsics.checkNotNullParameter(studentMapper, "studentMapper");

        this.studentDao = studentDao;
        this.studentMapper = studentMapper;
    }

    @Override
    public Maybe getStudent(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // Example: findById returns null, which gives a placeholder with id "", isBlank is true,
        // the filter rejects it and the Maybe completes empty. An exception thrown by the DAO
        // surfaces as the Maybe's error.
        Maybe student = Single.fromCallable(() -> loadStudent((StudentRepository) this, (String) studentId)).filter((StudentDbModel it) -> StudentRepository.hasPeriodName((StudentDbModel) it)).map((StudentDbModel it) -> StudentRepository.mapStudent((StudentRepository) this, (StudentDbModel) it));
        Intrinsics.checkNotNullExpressionValue(student, "fromCallable { studentDa\u2026tMapper.mapToEntity(it) }");
        return student;
    }

    /**
     * Passes only models whose student id has a non-whitespace character; both "" and " " fail.
     */
    public static final boolean hasPeriodName(StudentDbModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !StringsKt.isBlank(it.getStudentId());
    }

    // an unknown id yields an empty model, which the blank-id filter drops
    public static final StudentDbModel loadStudent(StudentRepository this$0, String $studentId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($studentId, "$studentId");
        StudentDbModel student = this$0.studentDao.findById($studentId);
        if (student == null) {
            student = new StudentDbModel("", null, null, null, null, 30, null);
        }
        return student;
    }

    public static final Student mapStudent(StudentRepository this$0, StudentDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.studentMapper.toStudentModel(it);
    }

    @Override
    public Observable getStudentList() {
        // Each list the DAO source emits is mapped whole, so subscribers get a new list of Student
        // models each time that source emits.
        Observable studentList = this.studentDao.observeAll().toObservable().map((List<StudentDbModel> it) -> StudentRepository.mapStudentList((StudentRepository) this, (List<StudentDbModel>) it));
        Intrinsics.checkNotNullExpressionValue(studentList, "studentDao.getStudentLis\u2026per.mapToEntityList(it) }");
        return studentList;
    }

    public static final List mapStudentList(StudentRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.studentMapper.toStudentModels(it);
    }
}
