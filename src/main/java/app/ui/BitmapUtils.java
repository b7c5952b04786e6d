/*
 * Rotates a bitmap by a given number of degrees into a new bitmap that is sized to the rotated
 * bounds.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapUtils {

    public static final Bitmap rotateBitmap(final Bitmap bitmap, final float degrees) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The true flag filters pixels during the transform, and a 200x100 source rotated 90
        // degrees comes back 100x200.
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(this, 0, 0,…th, height, matrix, true)");
        return bitmap2;
    }
}
