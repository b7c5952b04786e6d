package com.tornetra.client.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A web view placed inside scrolling screens: while a finger moves over it, its parents leave the
 * gesture to it, so the page itself scrolls and zooms instead of the screen around it.
 */
public final class ScrollableWebView extends WebView {
    public ScrollableWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ViewParent parent = getParent();
        // The request runs on every event of a gesture, so parents never take over after the first
        // move. A detached view has no parent and only scrolls itself.
        if (parent != null) {
            int action = event.getActionMasked();
            // Taken back when the finger lifts, so the next gesture outside the page scrolls the
            // screen again.
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
