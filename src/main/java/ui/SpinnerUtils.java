/*
 * Spinner helpers: one lets the user open the spinner only when there is more than one item to
 * choose from, and the other moves the selection.
 */
package ui;

import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

public final class SpinnerUtils {
    public static final void updateClickable(AppCompatSpinner $this$updateClickable, int sizeCheck) {
        Intrinsics.checkNotNullParameter($this$updateClickable, "<this>");
        // The threshold is strictly above 1: with 0 or 1 items the spinner is neither clickable
        // nor enabled and gets the non-selectable background.
        $this$updateClickable.setClickable(sizeCheck > 1);
        $this$updateClickable.setEnabled(sizeCheck > 1);
        $this$updateClickable.setBackgroundResource(sizeCheck > 1 ? R.drawable.bg_spinner_top : R.drawable.bg_spinner_top_notselectable);
    }

    public static final void selectItem(AppCompatSpinner $this$selectItem, int position, boolean animate) {
        Intrinsics.checkNotNullParameter($this$selectItem, "<this>");
        $this$selectItem.setSelection(position);
        $this$selectItem.setSelection(position, animate);
    }
}
