/*
 * Reports whether the WebView CookieManager could be obtained, probing once through CookieProbe on
 * first access and caching the answer.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CookieAvailability {

    public static final Lazy cookiesEnabled;
    public static final CookieAvailability INSTANCE = new CookieAvailability();

    static {
        cookiesEnabled = LazyKt.lazy(CookieProbe.INSTANCE);
    }

    public final boolean isCookieEnabled() {
        return (Boolean) CookieAvailability.cookiesEnabled.getValue();
    }
}
