/*
 * Dagger factory that builds a new StudentsWithGradesUseCase on each get(), taking the student
 * repository and the final-grades source from their providers at that moment.
 */
package grades;

import dagger.internal.Factory;
import javax.inject.Provider;

import domain.FinalGradesSource;
import app.domain.StudentRepositoryContract;

public final class StudentsWithGradesUseCaseProvider implements Factory<StudentsWithGradesUseCase> {
  public final Provider<StudentRepositoryContract> studentsRepositoryProvider;

  public final Provider<FinalGradesSource> gradesRepositoryProvider;

  /**
   * Untyped Provider arguments are stored into typed fields, so a provider of the wrong type would
   * only fail with ClassCastException when get() casts its result.
   */
  public StudentsWithGradesUseCaseProvider(Provider studentsRepositoryProvider, Provider gradesRepositoryProvider) {
     this.studentsRepositoryProvider = studentsRepositoryProvider;
     this.gradesRepositoryProvider = gradesRepositoryProvider;
  }

  @Override
  public StudentsWithGradesUseCase get() {
     return provideUseCase((StudentRepositoryContract) this.studentsRepositoryProvider.get(), (FinalGradesSource) this.gradesRepositoryProvider.get());
  }

  public static StudentsWithGradesUseCaseProvider create(Provider studentsRepository, Provider gradesRepository) {
     return new StudentsWithGradesUseCaseProvider(studentsRepository, gradesRepository);
  }

  /**
   * Static entry point for generated components; the use case constructor rejects null
   * repositories.
   */
  public static StudentsWithGradesUseCase provideUseCase(StudentRepositoryContract studentsRepository, FinalGradesSource gradesRepository) {
     return new StudentsWithGradesUseCase(studentsRepository, gradesRepository);
  }
}
