package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new DeleteSubmissionUseCase on every get call.
 */
public final class DeleteSubmissionUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public DeleteSubmissionUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static DeleteSubmissionUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new DeleteSubmissionUseCaseFactory(repositoryProvider);
   }

   public static DeleteSubmissionUseCase newInstance(CoursesQuery repository) {
      return new DeleteSubmissionUseCase(repository);
   }

   @Override
   public DeleteSubmissionUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
