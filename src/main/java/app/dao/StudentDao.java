package app.dao;

import app.model2.StudentDbModel;
import io.reactivex.Flowable;

import java.util.List;

public interface StudentDao {

    void insert(List<StudentDbModel> students);

    StudentDbModel findById(String id);


    // Emits a new list whenever the student table changes
    Flowable<List<StudentDbModel>> observeAll();

    void clear();
}
