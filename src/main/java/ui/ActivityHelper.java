/*
 * Small static helpers for text, activity views and weak references, each taking its receiver as
 * the first parameter. The Kotlin null checks make every helper except toWeakReference throw on a
 * null receiver or a null platform result instead of passing null on.
 */
package ui;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHelper {

    public static final Spanned toSpanned(String $this$toSpanned) {
        Intrinsics.checkNotNullParameter($this$toSpanned, "<this>");
        // Parses the string as HTML in the compact mode named in the check message below.
        Spanned fromHtml = HtmlCompat.fromHtml($this$toSpanned, 63);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)");
        return fromHtml;
    }

    /**
     * The activity's content frame (android.R.id.content), where snackbars are anchored.
     */
    public static final View getRootView(Activity $this$getRootView) {
        Intrinsics.checkNotNullParameter($this$getRootView, "<this>");
        View findViewById = $this$getRootView.findViewById(android.R.id.content);
        // A missing content view throws here rather than reaching callers as null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
        return findViewById;
    }

    /**
     * Weak reference to the activity, for holders that must not keep it alive.
     */
    public static final WeakReference<Activity> from(Activity $this$from) {
        Intrinsics.checkNotNullParameter($this$from, "<this>");
        // The activity can still be collected, so get() on the returned reference may give null.
        return toWeakReference($this$from);
    }

    /**
     * No null check here; a null argument yields a reference whose get() is null.
     */
    public static final <T> WeakReference<T> toWeakReference(T t) {
        return new WeakReference<>(t);
    }
}
