package utils;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the system display density, so it needs no
 * context and works in static initialisers.
 */
public final class DimensionUtils {
    public static final DimensionUtils INSTANCE = new DimensionUtils();

    private DimensionUtils() {
    }

    public static final int dpToPx(int dp) {
        // The product is truncated: 3 dp at density 2.625 is 7.875, so 7 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
