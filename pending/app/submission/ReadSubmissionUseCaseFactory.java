package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new ReadSubmissionUseCase on every get call.
 */
public final class ReadSubmissionUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public ReadSubmissionUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static ReadSubmissionUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new ReadSubmissionUseCaseFactory(repositoryProvider);
   }

   public static ReadSubmissionUseCase newInstance(CoursesQuery repository) {
      return new ReadSubmissionUseCase(repository);
   }

   @Override
   public ReadSubmissionUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
