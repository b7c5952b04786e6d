/*
 * Draws a row of dots over the bottom edge of a list, one dot per adapter item, centered
 * horizontally and evenly spaced. On each draw pass it works out which item is in view, reports a
 * change of that item to the listener, and fills that dot in the active color. lastPosition is the
 * only state kept between passes. It stops the listener from hearing the same position twice in a
 * row.
 */
package ui.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recommendation.ui.RecommendationsAdapter;

import kotlin.jvm.internal.Intrinsics;

import utils.DimensionUtils;

/**
 * Page dots under a horizontal, snapping list: the page in view is drawn in the active color, the
 * others in the inactive one, and each change of the page in view goes to the listener.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int activeColor;
    public final int inactiveColor;
    public final RecommendationsAdapter.PositionListener listener;
    public final Paint paint;
    /**
     * Radius, spacing and bottom offset are in pixels, converted from dp once at construction.
     */
    public final float radius;
    public final float spacing;
    public final float bottomOffset;
    public int lastPosition;

    public SpacingDecoration(int activeColor, int inactiveColor, RecommendationsAdapter.PositionListener listener) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.listener = listener;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.radius = DimensionUtils.dpToPx(3);
        this.spacing = DimensionUtils.dpToPx(12);
        this.bottomOffset = DimensionUtils.dpToPx(8);
        // -1 matches no real position, so the first valid position seen is always reported.
        this.lastPosition = -1;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        // With zero or one item, no dots are drawn and the listener is not called.
        if (count <= 1) {
            return;
        }
        int current = currentPosition(parent);
        // A NO_POSITION result is neither reported nor stored, and it leaves every dot in the
        // inactive color.
        if (current != RecyclerView.NO_POSITION && current != lastPosition) {
            lastPosition = current;
            if (listener != null) {
                listener.onPositionSelected(current);
            }
        }
        // E.g. with 3 items and a spacing of 24 px, the dots span 48 px; in a 300 px wide list the
        // first dot sits at x=126 and the next two at 150 and 174.
        float totalWidth = spacing * (count - 1);
        float startX = (parent.getWidth() - totalWidth) / 2f;
        // The dots sit a fixed distance above the list's bottom edge, whatever the height of the
        // list.
        float y = parent.getHeight() - bottomOffset;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? activeColor : inactiveColor);
            canvas.drawCircle(startX + spacing * i, y, radius, paint);
        }
    }

    public final int currentPosition(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            int position = linear.findFirstCompletelyVisibleItemPosition();
            // A fully visible item wins. Mid-swipe there may be none, and then the first partly
            // visible item is taken.
            return position != RecyclerView.NO_POSITION ? position : linear.findFirstVisibleItemPosition();
        }
        // Other layout managers fall back to the adapter position of the first attached child, or
        // to NO_POSITION when no child is attached.
        View child = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        return child != null ? parent.getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
    }
}
