/*
 * Tells whether a view's top edge, in on-screen coordinates, lies above a line at two thirds of a
 * stored screen height.
 */
package app.ui2;

import android.graphics.Point;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPositionChecker {
    public static final Companion Companion = new Companion(null);
    public final Point screenSize;

    public ViewPositionChecker(Point point) {
        Intrinsics.checkNotNullParameter(point, "size");
        this.screenSize = point;
    }

    public final boolean isInUpperThird(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // Integer math: a height of 1920 gives 1280, so a view whose top is at y 1279 returns true
        // and one at 1280 returns false.
        return (this.screenSize.y * 2) / 3 > iArr[1];
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
