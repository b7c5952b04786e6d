/*
 * Builds a Material chip for an attached file, with its text shortened through ellipsize at a
 * limit of 30 and styled with the courses chip text and colours. The entry is stored as the chip's
 * tag, so it can be read back from the view with getTag.
 */
package ui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;

import app.course.HistoryEntry;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

import app.text.EnumParseKt;

public final class TaskChipsKt {

    public static final Chip createTaskChip(HistoryEntry.AttachedFile $this$createTaskChip, Context context, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter($this$createTaskChip, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Chip needs a MaterialComponents theme, and the wrapper provides one whatever the host
        // context's theme is.
        Chip chip = new Chip(new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light));
        chip.setText(EnumParseKt.ellipsize($this$createTaskChip.getText(), 30));
        // The single-argument setTextAppearance exists only from API 23; older devices use the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT >= 23) {
            chip.setTextAppearance(R.style.coursesChipText);
        } else {
            chip.setTextAppearance(context, R.style.coursesChipText);
        }
        chip.setTextColor(ContextCompat.getColor(context, R.color.primaryYellowText));
        // The entry's own icon is used when set, otherwise the default link icon.
        chip.setChipIconResource($this$createTaskChip.getForwardIcon() != null ? $this$createTaskChip.getForwardIcon().intValue() : R.drawable.ic_task_info_link);
        chip.setChipBackgroundColorResource(R.color.coursesChipLinkBackground);
        // Without this, the chip gets extra padding to reach the minimum touch-target size.
        chip.setEnsureMinTouchTargetSize(false);
        chip.setTag($this$createTaskChip);
        // A null listener leaves the chip with no click handler.
        if (listener != null) {
            chip.setOnClickListener(listener);
        }
        return chip;
    }

}
