package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The display size in pixels, read from the current resources on every call.
 */
public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    /**
     * Width and height follow the current orientation and configuration, because the metrics are
     * read again on every call rather than kept. The context must be non-null.
     */
    public static final Point getScreenSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
