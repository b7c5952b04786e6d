/*
 * Use case that reports whether the user is authorized by returning the repository's isAuthorized
 * Single unchanged.
 */
package auth.usecase;

import app.usecase.SingleUseCase;

import io.reactivex.Single;

import domain.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GetAuthStateUseCase extends SingleUseCase {
    public final AuthRepository authRepository;

    public static final class CheckAuthorizedParams {
    }

    public GetAuthStateUseCase(AuthRepository authRepository2) {
        Intrinsics.checkNotNullParameter(authRepository2, "authRepository");
        this.authRepository = authRepository2;
    }

    @Override
    public Single buildSingle(Object obj) {
        // The base class passes an untyped argument; any instance of another class fails this
        // cast.
        return execute((CheckAuthorizedParams) obj);
    }

    public Single<Boolean> execute(CheckAuthorizedParams checkAuthorizedParams) {
        // The params class carries no data, but a non-null instance is still required.
        Intrinsics.checkNotNullParameter(checkAuthorizedParams, "parameters");
        return this.authRepository.isAuthorized();
    }
}
