package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new GetTaskUseCase on every get call.
 */
public final class GetTaskUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public GetTaskUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static GetTaskUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new GetTaskUseCaseFactory(repositoryProvider);
   }

   public static GetTaskUseCase newInstance(CoursesQuery repository) {
      return new GetTaskUseCase(repository);
   }

   @Override
   public GetTaskUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
