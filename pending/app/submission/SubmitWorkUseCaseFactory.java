package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new SubmitWorkUseCase on every get call.
 */
public final class SubmitWorkUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public SubmitWorkUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SubmitWorkUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new SubmitWorkUseCaseFactory(repositoryProvider);
   }

   public static SubmitWorkUseCase newInstance(CoursesQuery repository) {
      return new SubmitWorkUseCase(repository);
   }

   @Override
   public SubmitWorkUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
