/*
 * Sets up swipe-to-dismiss for a snackbar view and pauses or resumes the shared SnackbarManager
 * while a touch is held on it. The constructor configures the fade range and swipe direction once.
 * handleInterceptTouch pauses on a down event inside the child's bounds and resumes on up or
 * cancel.
 */
package app.ui.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarSwipeHelper {
    public SnackbarSwipeHelper(SwipeDismissBehavior<? extends View> swipeDismissBehavior) {
        // Both values are fractions of the view's width: fading starts after 0.1 of the width is
        // swiped and ends at 0.6.
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public boolean isSnackbarView(View child) {
        return child instanceof BaseTransientBottomBar.SnackbarBaseLayout;
    }

    public void handleInterceptTouch(CoordinatorLayout parent, View child, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // 0 = down, 1 = up, 3 = cancel
        if (actionMasked != 0) {
            // Up or cancel resumes whether or not the pointer is inside the child, and any other
            // action is ignored.
            if (actionMasked == 1 || actionMasked == 3) {
                SnackbarManager.getInstance().resume(null);
                return;
            }
            return;
        }
        if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
            SnackbarManager.getInstance().pause(null);
        }
    }
}
