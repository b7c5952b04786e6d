/*
 * Dagger factory that builds a ForbiddenInterceptor from two providers. get() asks each provider
 * for a value and constructs a new interceptor on every call, so any reuse or scoping is decided
 * by the component holding this factory.
 */
package app.network;

import app.session.LogoutUseCase;
import app.session.UserFormView;

import dagger.internal.Factory;

public final class ForbiddenInterceptor_Factory implements Factory<ForbiddenInterceptor> {

    private final javax.inject.Provider<LogoutUseCase> dataCleanerProvider;
    private final javax.inject.Provider<UserFormView> crashlyticUserInfoLoggerProvider;

    public ForbiddenInterceptor_Factory(
            javax.inject.Provider<LogoutUseCase> dataCleanerProvider,
            javax.inject.Provider<UserFormView> crashlyticUserInfoLoggerProvider
    ) {
        this.dataCleanerProvider = dataCleanerProvider;
        this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
    }

    public static ForbiddenInterceptor_Factory create(
            javax.inject.Provider<LogoutUseCase> dataCleanerProvider,
            javax.inject.Provider<UserFormView> crashlyticUserInfoLoggerProvider
    ) {
        return new ForbiddenInterceptor_Factory(dataCleanerProvider, crashlyticUserInfoLoggerProvider);
    }

    /**
     * Static constructor that get() calls; it takes ready instances, so code that already holds
     * them can build an interceptor without providers.
     */
    public static ForbiddenInterceptor newInstance(
            LogoutUseCase dataCleaner,
            UserFormView crashlyticUserInfoLogger
    ) {
        return new ForbiddenInterceptor(dataCleaner, crashlyticUserInfoLogger);
    }

    @Override
    public ForbiddenInterceptor get() {
        return newInstance(
                dataCleanerProvider.get(),
                crashlyticUserInfoLoggerProvider.get()
        );
    }
}
