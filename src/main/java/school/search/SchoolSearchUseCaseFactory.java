/*
 * Dagger factory that builds SchoolSearchUseCase from a provider of SchoolsRepository.
 */
package school.search;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.repository.SchoolsRepository;

public final class SchoolSearchUseCaseFactory implements Factory {
   public final Provider provider;

   public SchoolSearchUseCaseFactory(Provider provider) {
      this.provider = provider;
   }

   public static SchoolSearchUseCaseFactory create(Provider provider) {
      return new SchoolSearchUseCaseFactory(provider);
   }

   public static SchoolSearchUseCase newInstance(SchoolsRepository schoolsRepository) {
      return new SchoolSearchUseCase(schoolsRepository);
   }

   @Override
   public SchoolSearchUseCase get() {
      // Each call constructs a new use case around whatever repository the provider returns at
      // that moment.
      return newInstance((SchoolsRepository)this.provider.get());
   }

}
