/*
 * View helpers taking the view as first parameter: inflation into a parent, visibility toggles and
 * alpha fades. The $default variants fill in omitted trailing arguments, chosen by a bitmask:
 * attachToRoot becomes false and fade duration becomes 300 ms.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    public static final View inflateView(ViewGroup $this$inflateView, int layout, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter($this$inflateView, "<this>");
        // With attachToRoot true, LayoutInflater returns the parent rather than the inflated view,
        // so the result is then the parent.
        View view = LayoutInflater.from($this$inflateView.getContext()).inflate(layout, $this$inflateView, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(la…utId, this, attachToRoot)");
        return view;
    }

    /**
     * Bit 2 of i2 marks attachToRoot as omitted, making it false; e.g. i2 = 2 inflates without
     * attaching. obj is not read.
     */
    public static View inflateView$default(ViewGroup viewGroup, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        return inflateView(viewGroup, i, z);
    }

    public static final View inflate(ViewGroup $this$inflate, int layout, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter($this$inflate, "<this>");
        // Same inflation as inflateView: parent-derived layout params, attached only on request.
        return inflateView($this$inflate, layout, attachToRoot);
    }

    /**
     * Same default rule as inflateView$default.
     */
    public static View inflate$default(ViewGroup viewGroup, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        return inflate(viewGroup, i, z);
    }

    public static final void setVisible(View $this$setVisible, boolean value) {
        Intrinsics.checkNotNullParameter($this$setVisible, "<this>");
        // 4 is View.INVISIBLE: hidden views keep their layout space, unlike setVisibleOrGone
        // (the schedule row keeps its number column this way).
        $this$setVisible.setVisibility(value ? 0 : 4);
    }

    /**
     * Same effect as setVisible.
     */
    public static final void setVisibleOrInvisible(View $this$setVisibleOrInvisible, boolean value) {
        Intrinsics.checkNotNullParameter($this$setVisibleOrInvisible, "<this>");
        $this$setVisibleOrInvisible.setVisibility(value ? 0 : 4);
    }

    public static final void setVisibleOrGone(View $this$setVisibleOrGone, boolean value) {
        Intrinsics.checkNotNullParameter($this$setVisibleOrGone, "<this>");
        // 8 is View.GONE: a hidden view gives up its layout space, so its siblings can move into
        // it.
        $this$setVisibleOrGone.setVisibility(value ? 0 : 8);
    }

    public static final void fadeIn(View $this$fadeIn, long duration) {
        Intrinsics.checkNotNullParameter($this$fadeIn, "<this>");
        // Only sets the target alpha and duration, and the animator starts from the current alpha.
        // A view already at full alpha shows no change, and visibility is left as it is.
        $this$fadeIn.animate().alpha(1.0f).setDuration(duration);
    }

    /**
     * Bit 1 of i marks the duration as omitted, making it 300 ms.
     */
    public static void fadeIn$default(View view, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 300;
        }
        fadeIn(view, j);
    }

    public static final void fadeOut(View $this$fadeOut, long duration) {
        Intrinsics.checkNotNullParameter($this$fadeOut, "<this>");
        // Visibility is left unchanged, so a view faded to zero alpha stays in layout and can
        // still receive touches.
        $this$fadeOut.animate().alpha(0.0f).setDuration(duration);
    }

    /**
     * Same default rule as fadeIn$default.
     */
    public static void fadeOut$default(View view, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 300;
        }
        fadeOut(view, j);
    }

    /**
     * The selection mark (the layout's tick) shows only on a selected row; an unselected row keeps its
     * space.
     */
    public static final void setSelectedIcon(ImageView $this$setSelectedIcon, boolean selected) {
        Intrinsics.checkNotNullParameter($this$setSelectedIcon, "<this>");
        $this$setSelectedIcon.setSelected(selected);
        $this$setSelectedIcon.setVisibility(selected ? 0 : 4);
    }
}
