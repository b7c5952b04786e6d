/*
 * Signs in with school, login and password, then syncs the profile, exposed as one Completable.
 * Params bundles the three strings with value equality. execute feeds them to the auth repository
 * in school, login, password order before chaining the profile sync.
 */
package auth.usecase;

import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import domain.AuthRepository;
import domain.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWithCredentialsUseCase extends CompletableUseCase {
    public final AuthRepository authRepository;
    public final ProfileRepository profileRepository;

    public static final class Params {
        public final String login;
        public final String password;
        public final String school;

        /**
         * All three values must be non-null; empty strings pass these checks and are forwarded
         * unchanged.
         */
        public Params(String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str, "school");
            Intrinsics.checkNotNullParameter(str2, "login");
            Intrinsics.checkNotNullParameter(str3, "password");
            this.school = str;
            this.login = str2;
            this.password = str3;
        }

        public final String getLogin() {
            return this.login;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getSchool() {
            return this.school;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // True only when school, login and password are all equal.
            return !(!Intrinsics.areEqual(this.school, params.school) || !Intrinsics.areEqual(this.login, params.login) || !Intrinsics.areEqual(this.password, params.password));
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination with silent int overflow. For school "a", login
            // "b" and password "c" it is ((97*31+98)*31)+99 = 96354.
            return (((this.school.hashCode() * 31) + this.login.hashCode()) * 31) + this.password.hashCode();
        }

        @Override
        public String toString() {
            return "Params(school=" + this.school + ", login=" + this.login + ", password=" + this.password + ')';
        }
    }

    public LoginWithCredentialsUseCase(AuthRepository authRepository2, ProfileRepository profileRepository2) {
        Intrinsics.checkNotNullParameter(authRepository2, "authRepository");
        Intrinsics.checkNotNullParameter(profileRepository2, "profileRepository");
        this.authRepository = authRepository2;
        this.profileRepository = profileRepository2;
    }

    @Override
    public Completable buildCompletable(Object obj) {
        return execute((Params) obj);
    }

    public Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "parameters");
        // The three arguments must follow the repository's login parameter order; all are Strings,
        // so a swap would still compile. The sync Completable is created now but subscribed only
        // after login completes, and a login error skips it.
        Completable completable = this.authRepository.login(params.getSchool(), params.getLogin(), params.getPassword()).andThen(this.profileRepository.syncProfile());
        Intrinsics.checkNotNullExpressionValue(completable, "authRepository.login(\n  …ository.requestProfile())");
        return completable;
    }
}
