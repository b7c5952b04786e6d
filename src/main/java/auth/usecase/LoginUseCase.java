/*
 * Logs in through a URL and then syncs the profile, exposed as one Completable. execute chains the
 * two repository calls so that the profile sync starts only after URL authentication completes.
 * Any failure ends the chain.
 */
package auth.usecase;

import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import app.domain.AuthInteractorContract;
import domain.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCase extends CompletableUseCase {
    public final AuthInteractorContract authGosRepository;
    public final ProfileRepository profileRepository;

    public static final class Params {
        /**
         * Passed to authByUrl as is; no parsing or validation is done here.
         */
        public final String url;

        public Params(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((Params) obj).url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "Params(url=" + this.url + ')';
        }
    }

    public LoginUseCase(AuthInteractorContract authInteractorContract, ProfileRepository profileRepository2) {
        Intrinsics.checkNotNullParameter(authInteractorContract, "authGosRepository");
        Intrinsics.checkNotNullParameter(profileRepository2, "profileRepository");
        this.authGosRepository = authInteractorContract;
        this.profileRepository = profileRepository2;
    }

    @Override
    public Completable buildCompletable(Object obj) {
        return execute((Params) obj);
    }

    public Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "parameters");
        // andThen subscribes to syncProfile only after authByUrl completes. If authentication
        // errors, the sync is never subscribed and the error reaches the caller. Note that
        // syncProfile() itself is invoked right here, while the chain is being built.
        Completable completable = this.authGosRepository.authByUrl(params.getUrl()).andThen(this.profileRepository.syncProfile());
        Intrinsics.checkNotNullExpressionValue(completable, "authGosRepository.loginB…ository.requestProfile())");
        return completable;
    }
}
