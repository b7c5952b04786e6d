package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new SendCommentaryUseCase on every get call.
 */
public final class SendCommentaryUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public SendCommentaryUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SendCommentaryUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new SendCommentaryUseCaseFactory(repositoryProvider);
   }

   public static SendCommentaryUseCase newInstance(CoursesQuery repository) {
      return new SendCommentaryUseCase(repository);
   }

   @Override
   public SendCommentaryUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
