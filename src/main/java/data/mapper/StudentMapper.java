/*
 * Moves student profiles from network form to a stored StudentDbModel, and from stored form to a
 * Student. Only the id gets a default: a missing id becomes an empty string. The name and class
 * fields pass through as they are, including null.
 */
package data.mapper;

import com.tornetra.data.model.profile.common.StudentsNwModel;
import app.model2.StudentDbModel;
import app.model.Student;

import java.util.ArrayList;
import java.util.List;

public final class StudentMapper {
   public final StudentDbModel mapStudent(StudentsNwModel from) {
      String rawId = from.getId();
      String id;
      if (rawId == null) {
         id = "";
      } else {
         id = rawId;
      }

      String fullName = from.getFullName();
      String lastName = from.getLastName();
      String firstName = from.getFirstName();
      String studentClass = from.getStudentClass();
      return new StudentDbModel(id, fullName, lastName, firstName, studentClass);
   }

   /**
    * Plain copy: the stored student id becomes the Student's id, and the four text fields follow
    * in the same order.
    */
   public final Student toStudentModel(StudentDbModel from) {
      String studentId = from.getStudentId();
      String fullName = from.getFullName();
      String lastName = from.getLastName();
      String firstName = from.getFirstName();
      String studentClass = from.getStudentClass();
      return new Student(studentId, fullName, lastName, firstName, studentClass);
   }

   /**
    * A null list gives an empty read-only list; otherwise there is one Student per entry, in input
    * order.
    */
   public final List<Student> toStudentModels(List<StudentDbModel> students) {
      List<Student> result;
      if (students != null) {
         Iterable iterable = (Iterable) students;
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (StudentDbModel student : (Iterable<StudentDbModel>) iterable) {
            result.add(this.toStudentModel(student));
         }
      } else {
         result = kotlin.collections.CollectionsKt.emptyList();
      }

      return result;
   }
}
