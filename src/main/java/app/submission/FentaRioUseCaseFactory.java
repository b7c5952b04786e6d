/*
 * Supplies FentaRioUseCase instances to Dagger. Providers for the courses query, the periods
 * source and the local state repository are stored at construction. get reads them in that order
 * and passes the results to newInstance. create mirrors the constructor, and newInstance builds
 * the use case from ready instances.
 */
package app.submission;

import domain.CoursesQuery;
import app.domain.LocalStateRepository;
import domain.PeriodsSource;

/**
 * Provider-backed factory that builds a FentaRioUseCase from three repositories on every get
 * call.
 */
public final class FentaRioUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider coursesRepositoryProvider;
   public final javax.inject.Provider periodsRepositoryProvider;
   public final javax.inject.Provider localStateRepositoryProvider;

   public FentaRioUseCaseFactory(javax.inject.Provider coursesRepositoryProvider, javax.inject.Provider periodsRepositoryProvider, javax.inject.Provider localStateRepositoryProvider) {
      this.coursesRepositoryProvider = coursesRepositoryProvider;
      this.periodsRepositoryProvider = periodsRepositoryProvider;
      this.localStateRepositoryProvider = localStateRepositoryProvider;
   }

   public static FentaRioUseCaseFactory create(javax.inject.Provider coursesRepositoryProvider, javax.inject.Provider periodsRepositoryProvider, javax.inject.Provider localStateRepositoryProvider) {
      return new FentaRioUseCaseFactory(coursesRepositoryProvider, periodsRepositoryProvider, localStateRepositoryProvider);
   }

   public static FentaRioUseCase newInstance(CoursesQuery coursesRepository, PeriodsSource periodsRepository, LocalStateRepository localStateRepository) {
      return new FentaRioUseCase(coursesRepository, periodsRepository, localStateRepository);
   }

   @Override
   public FentaRioUseCase get() {
      // Each provider is queried on every call, so whether instances are shared depends on how
      // those providers are scoped. A provider of the wrong type fails with ClassCastException at
      // its cast.
      return newInstance((CoursesQuery)this.coursesRepositoryProvider.get(), (PeriodsSource)this.periodsRepositoryProvider.get(), (LocalStateRepository)this.localStateRepositoryProvider.get());
   }
}
