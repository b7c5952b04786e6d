/*
 * Logs out by returning the logout interactor's Completable unchanged; the empty Params class is
 * the only input.
 */
package auth.usecase;

import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import app.domain.LogoutInteractorContract;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutUseCase extends CompletableUseCase {
    public final LogoutInteractorContract logoutRepository;

    public static final class Params {
    }

    public LogoutUseCase(LogoutInteractorContract logoutInteractorContract) {
        Intrinsics.checkNotNullParameter(logoutInteractorContract, "logoutRepository");
        this.logoutRepository = logoutInteractorContract;
    }

    @Override
    public Completable buildCompletable(Object obj) {
        // Casts the base class's untyped argument; an instance of any other class throws
        // ClassCastException.
        return execute((Params) obj);
    }

    public Completable execute(Params params) {
        // A non-null Params is required even though it carries no data.
        Intrinsics.checkNotNullParameter(params, "parameters");
        return this.logoutRepository.logout();
    }
}
