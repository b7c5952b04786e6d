/*
 * Saves a canvas layer with alpha, choosing the saveLayerAlpha overload by Android API level.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.os.Build;

public abstract class CanvasCompat {
   public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
      // The check is strictly greater than 21, so API 22 and above use the flag-free overload,
      // while API 21 and below pass the explicit flag.
      if (Build.VERSION.SDK_INT > 21) {
         return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
      }
      // 31 is Canvas.ALL_SAVE_FLAG
      return canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
   }
}
