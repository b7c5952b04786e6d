/*
 * Dagger factory for FinalGradesRepository. get() takes the API and the DAO from their providers
 * on each call and builds a new repository, whose constructor rejects nulls. The static methods
 * build the factory or the repository directly.
 */
package app.repository;

import app.dao.FinalGradesDao;
import app.network.JournalApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FinalGradesRepositoryFactory implements Factory<FinalGradesRepository> {

    public final Provider<JournalApi> coreApiProvider;
    public final Provider<FinalGradesDao> daoProvider;

    public FinalGradesRepositoryFactory(Provider<JournalApi> coreApiProvider, Provider<FinalGradesDao> daoProvider) {
        this.coreApiProvider = coreApiProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public FinalGradesRepository get() {
        return newFinalGradesRepository(this.coreApiProvider.get(), this.daoProvider.get());
    }

    public static FinalGradesRepositoryFactory createFactory(Provider<JournalApi> coreApiProvider, Provider<FinalGradesDao> daoProvider) {
        return new FinalGradesRepositoryFactory(coreApiProvider, daoProvider);
    }

    public static FinalGradesRepository newFinalGradesRepository(JournalApi coreApi, FinalGradesDao dao) {
        return new FinalGradesRepository(coreApi, dao);
    }
}
