/*
 * Builds ReceiverUseCase instances: get() resolves the analyticsSource provider once per call and
 * passes the resulting repository to a new use case.
 */
package fc;

import dagger.internal.Factory;

import app.domain.UserGroupRepositoryContract;

public final class ReceiverUseCaseFactory implements Factory<ReceiverUseCase> {
    public final javax.inject.Provider<UserGroupRepositoryContract> analyticsSource;
    public ReceiverUseCaseFactory(javax.inject.Provider<UserGroupRepositoryContract> analyticsSource) {
    this.analyticsSource = analyticsSource;
    }
    
    @Override
    public ReceiverUseCase get() {
    return createUseCase(analyticsSource.get());
    }
    
    public static ReceiverUseCaseFactory create(javax.inject.Provider<UserGroupRepositoryContract> analyticsSource) {
        return new ReceiverUseCaseFactory(analyticsSource);
    }
    
    /**
     * Bypasses providers; a null repository passed here is rejected by the ReceiverUseCase
     * constructor's null check.
     */
    public static ReceiverUseCase createUseCase(UserGroupRepositoryContract analyticsSource) {
        return new ReceiverUseCase(analyticsSource);
    }
}
