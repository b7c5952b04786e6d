package app.comment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

/**
 * Shows a comment next to an anchor view in a rounded bubble. The tooltip library the app was
 * built with is served by no package registry, so this is a plain PopupWindow: a tap outside
 * the bubble or on it dismisses it.
 */
public final class CommentPopup {

    public final Context context;

    public CommentPopup(Context context) {
        this.context = context;
    }

    /**
     * The bubble goes below the anchor when below is true, above it otherwise. Margin and corner
     * radius come from the dimension resources.
     */
    public void show(View view, SpannableStringBuilder text, boolean below, int textColor, int backgroundColor) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        int margin = this.context.getResources().getDimensionPixelSize(R.dimen.margin_standart);
        float radius = this.context.getResources().getDimension(R.dimen.comment_bg_corner_radius);

        TextView content = new TextView(this.context);
        content.setText(text);
        content.setTextColor(textColor);
        content.setPadding(margin, margin / 2, margin, margin / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius);
        content.setBackground(background);

        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        content.setOnClickListener(v -> popup.dismiss());

        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, view.getRootView().getWidth() - 2 * margin), View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(widthSpec, heightSpec);
        int yOffset = below ? margin / 4 : -(view.getHeight() + content.getMeasuredHeight() + margin / 4);
        popup.showAsDropDown(view, 0, yOffset, Gravity.START);
    }
}
