package app.submission;

import app.repository.CoursesQuery;

/**
 * Provider-backed factory that builds a new SendFeedbackUseCase on every get call.
 */
public final class SendFeedbackUseCaseFactory implements gf.c_2 {
   public final hf.a_2 repositoryProvider;

   public SendFeedbackUseCaseFactory(hf.a_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SendFeedbackUseCaseFactory create(hf.a_2 repositoryProvider) {
      return new SendFeedbackUseCaseFactory(repositoryProvider);
   }

   public static SendFeedbackUseCase newInstance(CoursesQuery repository) {
      return new SendFeedbackUseCase(repository);
   }

   @Override
   public SendFeedbackUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
