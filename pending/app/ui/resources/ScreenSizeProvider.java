/*
 * Reports the screen size in pixels from the Context's current display metrics.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import app.ui.api.ScreenSizeSource;

public class ScreenSizeProvider implements ScreenSizeSource {

    public final Context context;

    public ScreenSizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getHeight() {
        return getScreenSize().y;
    }

    /**
     * Builds a new Point on each call, with x from widthPixels and y from heightPixels; getHeight
     * calls it and keeps only y.
     */
    public Point getScreenSize() {
        Point size = new Point();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        size.x = metrics.widthPixels;
        size.y = metrics.heightPixels;
        return size;
    }
}
