package imaging

import android.graphics.Bitmap
import android.graphics.PointF
import android.util.Log
import app.ui.ScanProcessor
import app.ui.ScanProcessor.rotateCorners
import geometry.Vertex
import org.opencv.core.Point

/**
 * Page geometry for the scanner: turning a selection with the page and straightening the selected
 * quadrilateral. Corners are in the order [top-left, top-right, bottom-right, bottom-left].
 */
class PerspectiveUtils {

    companion object {
        /**
         * The selection (fractions of the image size) as it lies after turning the image by
         * rotation degrees; see [ScanProcessor.rotateCorners]. Anything but four points gives an
         * empty list.
         */
        fun rotatePoints(points: List<PointF>, rotation: Float): List<PointF> =
            points.rotateCorners(rotation)

        /**
         * The part of bitmap inside the four corners (in bitmap pixels), straightened into a
         * rectangle. Null when there are not four corners or OpenCV cannot do the warp; the caller
         * then keeps the whole bitmap.
         */
        fun warpPerspective(bitmap: Bitmap, points: List<Vertex>): Bitmap? {
            // Checked before any mapping, so a wrong number of corners never reaches OpenCV.
            if (points.size != 4) {
                return null
            }
            return try {
                // Integer corners become OpenCV Points of doubles, with the list order kept as
                // given.
                ScanProcessor.cropToQuad(bitmap, points.map { Point(it.x.toDouble(), it.y.toDouble()) })
            } catch (e: Exception) {
                // Any failure is logged and turned into null instead of propagating to the caller.
                Log.e(PerspectiveUtils::class.java.simpleName, "warpPerspective failed", e)
                null
            } catch (e: LinkageError) {
                // The OpenCV native library is not loaded (UnsatisfiedLinkError and the like).
                Log.e(PerspectiveUtils::class.java.simpleName, "warpPerspective failed", e)
                null
            }
        }
    }
}
