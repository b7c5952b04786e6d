/*
 * Draws the bar in onDraw from two fields, the segment count and the selected index; both setters
 * store the value and call invalidate, so the next frame redraws it. The paint colours are read
 * once from app resources in the constructor, while segment sizes are worked out again from the
 * view size and padding on every draw.
 */
package com.tornetra.client.utils.customControls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

/**
 * A row of equal segments, one per point of a criterion; the segments up to the selected index
 * are filled, the rest are drawn in the neutral colour. An index of -1 fills none.
 */
public final class EvaluationRulesIndicatorView extends View {
    /**
     * Number of segments. Writing this public field directly skips invalidate(), so nothing
     * redraws until something else invalidates the view.
     */
    public int indicatorsCount;
    /**
     * Not clamped: -1 fills none, and any value of indicatorsCount - 1 or more fills every
     * segment, because onDraw tests i <= selectedIndex.
     */
    public int selectedIndex = -1;
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Both shorter constructors chain to the three-argument one, so the paints get their colours
     * whichever constructor is used.
     */
    public EvaluationRulesIndicatorView(Context context) {
        this(context, null);
    }

    public EvaluationRulesIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluationRulesIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.selectedPaint.setColor(ContextCompat.getColor(context, R.color.colorGreenTaskBackground));
        this.normalPaint.setColor(ContextCompat.getColor(context, R.color.colorChipBackground));
    }

    public final int getIndicatorsCount() {
        return this.indicatorsCount;
    }

    public final void setIndicatorsCount(int count) {
        // A negative count draws nothing.
        this.indicatorsCount = Math.max(count, 0);
        // Without this call the view keeps showing the old segments until the next redraw.
        invalidate();
    }

    public final int getSelected() {
        return this.selectedIndex;
    }

    public final void setSelected(int index) {
        this.selectedIndex = index;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.indicatorsCount;
        // Returning here also keeps the division by count below from dividing by zero.
        if (count == 0) {
            return;
        }
        // The gap is 4dp turned into pixels, so a density of 2.0 gives 8px.
        float gap = getResources().getDisplayMetrics().density * 4;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Example: 200px wide, no padding, five segments and an 8px gap give (200 - 4 * 8) / 5 =
        // 33.6px per segment.
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (count - 1)) / count;
        // A radius of half the height gives each segment fully round ends.
        float radius = (bottom - top) / 2;
        for (int i = 0; i < count; i++) {
            // Segment i starts after i segments and i gaps, so segment 2 in the example above
            // starts at 2 * (33.6 + 8) = 83.2px.
            float start = left + i * (width + gap);
            canvas.drawRoundRect(start, top, start + width, bottom, radius, radius, i <= this.selectedIndex ? this.selectedPaint : this.normalPaint);
        }
    }
}
