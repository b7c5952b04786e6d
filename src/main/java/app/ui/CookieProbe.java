package app.ui;

import android.webkit.CookieManager;

import kotlin.Result;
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
            result = CookieManager.getInstance();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // The boolean is Result.isSuccess of the wrapped outcome: true unless it is a Result.Failure.
        return !(result instanceof Result.Failure);
    }
}
