/*
 * Implements UserFormView by forwarding each value to Firebase Crashlytics as the user id or a
 * custom key, so crash reports carry those values. clearForm resets all of them to empty strings.
 * The object keeps no state of its own, and every call goes to the shared Crashlytics instance.
 */
package app.base;

import app.session.UserFormView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsUserInfo implements UserFormView {

    /**
     * Companion has no members; the Companion field at the end of the class is its single
     * instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public void clearForm() {
        FirebaseCrashlytics.getInstance().setUserId("");
        FirebaseCrashlytics.getInstance().setCustomKey("school", "");
        FirebaseCrashlytics.getInstance().setCustomKey("id", "");
        FirebaseCrashlytics.getInstance().setCustomKey("userName", "");
    }

    @Override
    public void setFirstName(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        FirebaseCrashlytics.getInstance().setUserId(id);
        FirebaseCrashlytics.getInstance().setCustomKey("id", id);
    }

    @Override
    public void setLastName(String school) {
        Intrinsics.checkNotNullParameter(school, "school");
        FirebaseCrashlytics.getInstance().setCustomKey("school", school);
    }

    @Override
    public void setMiddleName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        FirebaseCrashlytics.getInstance().setCustomKey("userName", userName);
    }

    public static final Companion Companion = new Companion(null);
}
