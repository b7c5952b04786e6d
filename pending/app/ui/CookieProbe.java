package app.ui;

import android.webkit.CookieManager;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Checks whether CookieManager.getInstance() succeeds.
 */
public final class CookieProbe extends Lambda implements Function0 {

    public static final CookieProbe INSTANCE = new CookieProbe();

    public CookieProbe() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object result;
        try {
            // CookieManager.getInstance() can throw, so any Throwable is wrapped as a failure
            // instead of being thrown to the caller.
            result = if_.k_2.a(CookieManager.getInstance());
        } catch (Throwable e) {
            result = if_.k_2.a(ResultKt.createFailure(e));
        }

        // The boolean comes from if_.k_2.d applied to the wrapped outcome.
        return if_.k_2.d(result);
    }
}
