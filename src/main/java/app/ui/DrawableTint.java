/*
 * Recolors a drawable to a single solid color.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawableTint {

    public static final void applyTint(final Drawable drawable, final int color) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        // SRC_IN keeps the drawable's own alpha and replaces the color of every visible pixel, so
        // transparent areas stay transparent.
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
