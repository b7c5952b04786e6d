package app.submission;

import app.repository.CoursesQuery;
import app.repository.LocalStateRepository;
import app.repository.PeriodsRepository;

/**
 * Provider-backed factory that builds a FentaRioUseCase from three repositories on every get
 * call.
 */
public final class FentaRioUseCaseFactory implements gf.c_2 {
   public final hf.a_2 coursesRepositoryProvider;
   public final hf.a_2 periodsRepositoryProvider;
   public final hf.a_2 localStateRepositoryProvider;

   public FentaRioUseCaseFactory(hf.a_2 coursesRepositoryProvider, hf.a_2 periodsRepositoryProvider, hf.a_2 localStateRepositoryProvider) {
      this.coursesRepositoryProvider = coursesRepositoryProvider;
      this.periodsRepositoryProvider = periodsRepositoryProvider;
      this.localStateRepositoryProvider = localStateRepositoryProvider;
   }

   public static FentaRioUseCaseFactory create(hf.a_2 coursesRepositoryProvider, hf.a_2 periodsRepositoryProvider, hf.a_2 localStateRepositoryProvider) {
      return new FentaRioUseCaseFactory(coursesRepositoryProvider, periodsRepositoryProvider, localStateRepositoryProvider);
   }

   public static FentaRioUseCase newInstance(CoursesQuery coursesRepository, PeriodsRepository periodsRepository, LocalStateRepository localStateRepository) {
      return new FentaRioUseCase(coursesRepository, periodsRepository, localStateRepository);
   }

   @Override
   public FentaRioUseCase get() {
      return newInstance((CoursesQuery)this.coursesRepositoryProvider.get(), (PeriodsRepository)this.periodsRepositoryProvider.get(), (LocalStateRepository)this.localStateRepositoryProvider.get());
   }
}
