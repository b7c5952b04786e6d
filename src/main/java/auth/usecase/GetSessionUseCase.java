/*
 * Use case that exposes the repository's session as a Single, returned as is with no mapping or
 * scheduling added here.
 */
package auth.usecase;

import app.usecase.SingleUseCase;

import io.reactivex.Single;

import domain.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GetSessionUseCase extends SingleUseCase {
    public final AuthRepository authRepository;

    public static final class Params {
    }

    public GetSessionUseCase(AuthRepository authRepository2) {
        Intrinsics.checkNotNullParameter(authRepository2, "authRepository");
        this.authRepository = authRepository2;
    }

    @Override
    public Single buildSingle(Object obj) {
        // The untyped argument from the base class must be a Params, or the cast throws; Params
        // holds no fields.
        return execute((Params) obj);
    }

    public Single execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "parameters");
        return this.authRepository.getSession();
    }
}
