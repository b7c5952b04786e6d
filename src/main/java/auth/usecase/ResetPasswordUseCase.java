/*
 * Starts account recovery for a school and login by passing both to the repository's
 * rememberAccount call. Params holds the two strings with value equality. It also has a mask-based
 * constructor that defaults missing arguments to empty strings.
 */
package auth.usecase;

import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import domain.AuthRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordUseCase extends CompletableUseCase {
    public final AuthRepository authRepository;

    public static final class Params {
        public final String login;
        public final String school;

        public Params(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "school");
            Intrinsics.checkNotNullParameter(str2, "login");
            this.school = str;
            this.login = str2;
        }

        public final String getLogin() {
            return this.login;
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
            // Equal only when both school and login match.
            return !(!Intrinsics.areEqual(this.school, params.school) || !Intrinsics.areEqual(this.login, params.login));
        }

        @Override
        public int hashCode() {
            // For school "a" and login "b" this is 97*31+98 = 3105; int overflow wraps silently
            // for long strings.
            return (this.school.hashCode() * 31) + this.login.hashCode();
        }

        @Override
        public String toString() {
            return "Params(school=" + this.school + ", login=" + this.login + ')';
        }

        // Each set bit of the mask replaces the matching argument with an empty string.
        public Params(String str, String str2, int i, DefaultConstructorMarker marker) {
            // Mask 2 gives Params(str, ""), and mask 3 makes both fields empty. The marker
            // argument only separates this signature and is never read.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
        }
    }

    public ResetPasswordUseCase(AuthRepository authRepository2) {
        Intrinsics.checkNotNullParameter(authRepository2, "authRepository");
        this.authRepository = authRepository2;
    }

    @Override
    public Completable buildCompletable(Object obj) {
        return execute((Params) obj);
    }

    public Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "parameters");
        // School comes before login; both are Strings, so a swap would compile and send the wrong
        // values.
        return this.authRepository.rememberAccount(params.getSchool(), params.getLogin());
    }
}
