/*
 * Tints every compound drawable of a TextView with one color.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextViewUtils {

    public static final void tintCompoundDrawables(final TextView textView, final int color) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        final Drawable[] drawables = textView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawables, "this.compoundDrawables");
        // The array holds left, top, right and bottom slots, and empty slots are null and skipped.
        for (final Drawable element : drawables) {
            if (element != null) {
                DrawableTint.applyTint(element, color);
            }
        }
    }
}
