package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new SendTextFeedbackUseCase on every get call.
 */
public final class SendTextFeedbackUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public SendTextFeedbackUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SendTextFeedbackUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new SendTextFeedbackUseCaseFactory(repositoryProvider);
   }

   public static SendTextFeedbackUseCase newInstance(CoursesQuery repository) {
      return new SendTextFeedbackUseCase(repository);
   }

   @Override
   public SendTextFeedbackUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
