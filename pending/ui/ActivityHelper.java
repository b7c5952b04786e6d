package ui;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHelper {

    public static final Spanned toSpanned(String $this$toSpanned) {
        Intrinsics.checkNotNullParameter($this$toSpanned, "<this>");
        // 63 is HtmlCompat.FROM_HTML_MODE_COMPACT: block elements are separated by single line
        // breaks.
        Spanned fromHtml = HtmlCompat.fromHtml($this$toSpanned, 63);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)");
        return fromHtml;
    }

    /**
     * The reference does not keep t alive; get may return null later.
     */
    public static final <T> WeakReference<T> toWeakReference(T t) {
        return new WeakReference<>(t);
    }
}
