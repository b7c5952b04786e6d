package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new SubmitResubmissionUseCase on every get call.
 */
public final class SubmitResubmissionUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public SubmitResubmissionUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SubmitResubmissionUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new SubmitResubmissionUseCaseFactory(repositoryProvider);
   }

   public static SubmitResubmissionUseCase newInstance(CoursesQuery repository) {
      return new SubmitResubmissionUseCase(repository);
   }

   @Override
   public SubmitResubmissionUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
