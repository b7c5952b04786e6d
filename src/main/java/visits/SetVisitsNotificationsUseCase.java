/*
 * Sends both notification switches from Params to VisitsRepository.syncVisits and returns its
 * Completable. The call takes both values every time, so a caller that changes one switch must
 * also pass the other's current value. Params is a value holder whose equals and hashCode cover
 * both flags.
 */
package visits;

import app.domain.VisitsRepository;
import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves on the server whether visit notifications come as pushes and as e-mails.
 */
public final class SetVisitsNotificationsUseCase extends CompletableUseCase<SetVisitsNotificationsUseCase.Params> {
    public final VisitsRepository visitsRepository;

    public SetVisitsNotificationsUseCase(VisitsRepository visitsRepository) {
        Intrinsics.checkNotNullParameter(visitsRepository, "visitsRepository");
        this.visitsRepository = visitsRepository;
    }

    @Override
    public Completable buildCompletable(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Push comes first and e-mail second; each primitive is boxed to Boolean for the call.
        return this.visitsRepository.syncVisits(Boolean.valueOf(params.isPushEnabled()), Boolean.valueOf(params.isEmailEnabled()));
    }

    public static final class Params {
        public final boolean pushEnabled;
        public final boolean emailEnabled;

        public Params(boolean pushEnabled, boolean emailEnabled) {
            this.pushEnabled = pushEnabled;
            this.emailEnabled = emailEnabled;
        }

        public final boolean isPushEnabled() {
            return this.pushEnabled;
        }

        public final boolean isEmailEnabled() {
            return this.emailEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            return this.pushEnabled == params.pushEnabled && this.emailEnabled == params.emailEnabled;
        }

        @Override
        public int hashCode() {
            // Each flag counts as 0 or 1, so the four combinations get distinct hashes: both off
            // gives 0, e-mail only 1, push only 31, and both 32.
            return (this.pushEnabled ? 1 : 0) * 31 + (this.emailEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Params(pushEnabled=" + this.pushEnabled + ", emailEnabled=" + this.emailEnabled + ')';
        }
    }
}
