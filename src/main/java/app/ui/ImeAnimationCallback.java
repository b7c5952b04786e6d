/*
 * Slides a root view up in step with the keyboard animation so an observed view stays a gap above
 * the keyboard. onPrepare measures the free space under the observed view, onStart reads the
 * keyboard's bottom inset, and onProgress translates the root view on each frame. onEnd records
 * the final inset, and comparing that record with the next inset tells whether the keyboard is
 * opening or closing.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import utils.DimensionUtils;

public final class ImeAnimationCallback extends WindowInsetsAnimation.Callback {
    public final View rootView;
    public final View observedView;
    /**
     * Pixels kept between the observed view and the keyboard top while it opens.
     */
    public final int bottomGap;
    /**
     * Space from the observed view's bottom to the root's bottom when the animation is prepared,
     * never negative.
     */
    public float startOffset;
    public float imeBottomInset;
    /**
     * Inset stored at the end of the last animation; it starts at 0, so the first animation counts
     * as opening.
     */
    public float currentTranslation;

    public ImeAnimationCallback(View rootView, View observedView, int bottomGap) {

        // Dispatch mode 0 is DISPATCH_MODE_STOP, so child views do not receive these animation
        // events.
        super(0);

        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(observedView, "observedField");
        this.rootView = rootView;
        this.observedView = observedView;
        this.bottomGap = bottomGap;
    }

    // Uses a 16dp gap when bottomGap is omitted (bit 4 of the defaults mask)
    public ImeAnimationCallback(View rootView, View observedView, int bottomGap, int defaultsMask, DefaultConstructorMarker marker) {
        this(rootView, observedView, (defaultsMask & 4) != 0 ? DimensionUtils.dpToPx(16) : bottomGap);
    }

    /**
     * Example: with currentTranslation 0 and an 800 px inset, the keyboard is opening. After onEnd
     * stores 800 and a hide animation reports inset 0, 800 < 0 fails, so the keyboard is closing.
     */
    public final boolean isAnimatingIn() {
        return this.currentTranslation < this.imeBottomInset;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onEnd(animation);
        this.currentTranslation = this.imeBottomInset;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        float rootBottom = (float) this.rootView.getBottom();
        this.startOffset = rootBottom - (float) this.observedView.getBottom();
        if (this.startOffset < 0.0F) {
            this.startOffset = 0.0F;
        }

    }

    @Override
    public WindowInsets onProgress
            (
                    WindowInsets insets,
                    List animations
            ) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(animations, "animations");
        Iterator iterator = ((Iterable) animations).iterator();

        Object imeAnimation;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                WindowInsetsAnimation animation = (WindowInsetsAnimation) element;
                // Only the first animation whose type mask includes the IME is followed; if none
                // does, the insets pass through and the translation is left as it was.
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                    imeAnimation = element;
                    break;
                }
                continue;
            }

            imeAnimation = null;
            break;
        }

        WindowInsetsAnimation animation = (WindowInsetsAnimation) imeAnimation;
        if (animation == null) return insets;

        float offset;
        //АНИМАЦИЯ подъема ЭКРАНА
        if (this.isAnimatingIn()) {
            float inset = this.imeBottomInset;
            float fraction = animation.getInterpolatedFraction();
            float gap = (float) this.bottomGap;
            // Example: startOffset 200, inset 800 and gap 48 at fraction 0.5 give 200 - (400 + 48)
            // = -248, moving the root up 248 px. While the free space still covers the keyboard
            // plus the gap, the translation stays 0.
            offset = this.startOffset - (inset * fraction + gap);
            if (offset < 0.0F) {
                this.rootView.setTranslationY(offset);
            } else this.rootView.setTranslationY(0.0F);
        } else { //АНИМАЦИЯ возврата экрана
            float translation = this.currentTranslation;
            float fraction = animation.getInterpolatedFraction();
            // Unwinds the stored inset as fraction goes to 1. With startOffset 200 and 800 stored,
            // fraction 0 gives -600 and fraction 1 gives 200, which is clamped to 0.
            offset = this.startOffset - translation * (1.0F - fraction);
            if (offset <= 0.0F) {
                this.rootView.setTranslationY(offset);
            } else this.rootView.setTranslationY(0.0F);

        }

        // The insets are returned unconsumed, so other handlers still see them.
        return insets;
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(
            WindowInsetsAnimation animation,
            WindowInsetsAnimation.Bounds bounds
    ) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Read after layout, when the root insets show the animation's end state: the full
        // keyboard height when showing, 0 when hiding.
        this.imeBottomInset = (float) this.rootView.getRootWindowInsets().getInsets(WindowInsetsCompat.Type.ime()).bottom;
        return bounds;
    }
}
