package app.comment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import ru.tornetra.nschool.R;

import tooltip.Tooltip;

public final class CommentPopup {

    public final Context context;

    public CommentPopup(Context context) {
        this.context = context;
    }

    /**
     * Positions the tooltip above or below the anchor view; it is cancelable, so a tap dismisses
     * it. Margin and corner radius are passed as dimension resource ids, not pixel values.
     */
    public void show(View view, SpannableStringBuilder text, boolean below, int backgroundColor, int textColor) {
        // 80 = Gravity.BOTTOM, 48 = Gravity.TOP
        new Tooltip.Builder(view)
                .setText(text)
                .setCancelable(true)
                .setGravity(below ? 80 : 48)
                .setMargin(R.dimen.margin_standart)
                .setCornerRadius(R.dimen.comment_bg_corner_radius)
                .setTextColor(textColor)
                .setBackgroundColor(backgroundColor)
                .show();
    }
}
