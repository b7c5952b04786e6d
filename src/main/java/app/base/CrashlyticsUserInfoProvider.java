/*
 * Provider for CrashlyticsUserInfo. The provider itself is a singleton created when Holder is
 * first initialized, while get builds a new CrashlyticsUserInfo on every call.
 */
package app.base;

import javax.inject.Provider;

public final class CrashlyticsUserInfoProvider implements Provider<CrashlyticsUserInfo> {
    public abstract static class Holder {

        public static final CrashlyticsUserInfoProvider instance = new CrashlyticsUserInfoProvider();

        public static CrashlyticsUserInfoProvider getInstance() {
            return instance;
        }
    }

    public static CrashlyticsUserInfoProvider getInstance() {
        return CrashlyticsUserInfoProvider.Holder.getInstance();
    }

    /**
     * Fresh objects cost little because they hold no state; all of them write to the same
     * Crashlytics instance.
     */
    public static CrashlyticsUserInfo createUserInfo() {
        return new CrashlyticsUserInfo();
    }

    @Override
    public CrashlyticsUserInfo get() {
        return createUserInfo();
    }
}
