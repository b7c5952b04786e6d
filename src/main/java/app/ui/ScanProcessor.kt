package app.ui

import android.graphics.Bitmap
import android.graphics.PointF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object ScanProcessor {
    /**
     * Rotate the locations of the four corners.
     * Returns an empty list if there are not exactly 4 points, and the points unchanged
     * if the rotation is outside of the range 90 to 360.
     * Corners are in format: [top-left, top-right, bottom-right, bottom-left]
     */
    fun List<PointF>.rotateCorners(rotation: Float): List<PointF> {
        // Anything but exactly four corners gives an empty list, not a partial rotation.
        if (this.count() != 4) {
            return listOf()
        }
        val rotated = mutableListOf<PointF>()
        // Each band is half-open, so 135 is handled as 90. Values below 90 or from 360 up fall to
        // the else branch.
        when {
            rotation >= 90 && rotation < 180 -> {
                // Coordinates are normalised to 0..1, so a 90° turn maps (x, y) to (1 - y, x). For
                // example, the old bottom-left (0, 1) becomes the new top-left (0, 0).
                rotated.add(0, PointF(1F - this[3].y, this[3].x)) // top-left = bottom-left
                rotated.add(1, PointF(1F - this[0].y, this[0].x)) // top-right = top-left
                rotated.add(2, PointF(1F - this[1].y, this[1].x)) // bottom-right = top-right
                rotated.add(3, PointF(1F - this[2].y, this[2].x)) // bottom-left = bottom-right
            }
            rotation >= 180 && rotation < 270 -> {
                // A 180° turn maps (x, y) to (1 - x, 1 - y), so the old bottom-right (1, 1)
                // becomes (0, 0).
                rotated.add(0, PointF(1F - this[2].x, 1F - this[2].y)) // top-left = bottom-right
                rotated.add(1, PointF(1F - this[3].x, 1F - this[3].y)) // top-right = bottom-left
                rotated.add(2, PointF(1F - this[0].x, 1F - this[0].y)) // bottom-right = top-left
                rotated.add(3, PointF(1F - this[1].x, 1F - this[1].y)) // bottom-left = top-right
            }
            rotation >= 270 && rotation < 360 -> {
                // A 270° turn maps (x, y) to (y, 1 - x), so the old top-right (1, 0) becomes (0,
                // 0).
                rotated.add(0, PointF(this[1].y, 1F - this[1].x)) // top-left = top-right
                rotated.add(1, PointF(this[2].y, 1F - this[2].x)) // top-right = bottom-right
                rotated.add(2, PointF(this[3].y, 1F - this[3].x)) // bottom-right = bottom-left
                rotated.add(3, PointF(this[0].y, 1F - this[0].x)) // bottom-left = top-left
            }
            else -> return this
        }
        return rotated
    }

    /**
     * Crop and correct the perspective of an image using the given points.
     * Returns the bitmap unchanged unless exactly 4 points are given.
     * Corners are in format: [top-left, top-right, bottom-right, bottom-left]
     */
    fun cropToQuad(bitmap: Bitmap, selection: List<Point>): Bitmap {
        if (selection.size != 4) {
            return bitmap
        }

        // Create a Mat from the original bitmap
        val mat = Mat()
        // bitmapToMat yields four channels; the alpha is dropped next and re-added after the warp.
        Utils.bitmapToMat(bitmap, mat)

        // Drop the alpha channel before the transformation
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGBA2RGB)

        // Get the width and height of the destination image
        val widthA = sqrt((selection[2].x - selection[3].x).pow(2) + (selection[2].y - selection[3].y).pow(2))
        val widthB = sqrt((selection[1].x - selection[0].x).pow(2) + (selection[1].y - selection[0].y).pow(2))
        val heightA = sqrt((selection[1].x - selection[2].x).pow(2) + (selection[1].y - selection[2].y).pow(2))
        val heightB = sqrt((selection[0].x - selection[3].x).pow(2) + (selection[0].y - selection[3].y).pow(2))
        val width = max(widthA, widthB)
        val height = max(heightA, heightB)

        // Create the destination of the image used to calculate the perspective transform. That is, take the source sizes and convert to rectangle.
        val dst = listOf(
            Point(0.0, 0.0),
            Point(width, 0.0),
            Point(width, height),
            Point(0.0, height)
        )

        // Convert source and destination point lists into a Mat
        val srcmat = Mat(4, 1, CvType.CV_32FC2)
        // getPerspectiveTransform needs 32-bit float points in a 4x1 Mat. The order must match
        // dst, or the image comes out mirrored or twisted.
        srcmat.put(
            0, 0, selection[0].x, selection[0].y,
            selection[1].x, selection[1].y,
            selection[2].x, selection[2].y,
            selection[3].x, selection[3].y
        )
        val dstmat = Mat(4, 1, CvType.CV_32FC2)
        dstmat.put(
            0, 0, dst[0].x, dst[0].y,
            dst[1].x, dst[1].y,
            dst[2].x, dst[2].y,
            dst[3].x, dst[3].y
        )

        // Calculate the matrix for the perspective transform required to correct the image
        val dstImage = Mat()
        val transform = Imgproc.getPerspectiveTransform(srcmat, dstmat)
        Imgproc.warpPerspective(mat, dstImage, transform, Size(width, height), Imgproc.INTER_LINEAR)

        // Restore the alpha channel
        val dstRgb = Mat(dstImage.rows(), dstImage.cols(), dstImage.type())
        Imgproc.cvtColor(dstImage, dstRgb, Imgproc.COLOR_RGB2RGBA, 0)

        // Convert the destination Mat back to a bitmap and return it.
        val destBitmap = Bitmap.createBitmap(dstRgb.cols(), dstRgb.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(dstRgb, destBitmap)
        mat.release()
        srcmat.release()
        dstmat.release()
        transform.release()
        dstImage.release()
        dstRgb.release()

        return destBitmap
    }

    /**
     * Asynchronously detect four corners in the given image path.
     * Corners are returned in the format: [top-left, top-right, bottom-right, bottom-left]
     */
    suspend fun detectCorners(path: String): List<PointF> = withContext(Dispatchers.Default) {
        val srcMat = Imgcodecs.imread(path)
        var bufMat1 = Mat()
        var bufMat2: Mat

        // Resize image for faster processing
        val ratio = max(1.0, min(srcMat.cols(), srcMat.rows()) / 500.0)
        if (ratio > 1.0) {
            Imgproc.resize(
                srcMat,
                bufMat1,
                Size(srcMat.cols() / ratio, srcMat.rows() / ratio)
            )
        } else {
            bufMat1 = srcMat
        }

        // Morph
        val structure = 3 * min(bufMat1.cols(), bufMat1.rows()) / 500
        val kernel = Mat.ones(structure, structure, CvType.CV_8UC1)
        bufMat2 = Mat(bufMat1.size(), bufMat1.type())
        // Three passes of closing fill dark detail smaller than the kernel, such as text, so the
        // page reads as one bright region.
        Imgproc.morphologyEx(
            bufMat1,
            bufMat2,
            Imgproc.MORPH_CLOSE,
            kernel,
            Point(-1.0, -1.0),
            3
        )
        kernel.release()

        // Grayscale
        val grayMat = Mat()
        Imgproc.cvtColor(
            bufMat2,
            grayMat,
            Imgproc.COLOR_BGR2GRAY
        )

        // Filter
        Imgproc.medianBlur(grayMat, grayMat, 5)

        // Detect edges
        bufMat2.release()
        bufMat2 = Mat()
        Imgproc.Canny(
            grayMat,
            bufMat2,
            0.0, // first threshold
            200.0 // second threshold
        )
        grayMat.release()

        // Mutable list of contours
        val contours = mutableListOf<MatOfPoint>()
        val hierarchy = Mat()

        // Create contours
        Imgproc.findContours(
            bufMat2, // source, an 8-bit single-channel image. Non-zero pixels are treated as 1's.
            contours, // detected contours. Each contour is stored as a vector of points.
            hierarchy, // optional output vector containing information about the image topology.
            Imgproc.RETR_LIST, // RETR_LIST=retrieves all contours without building a hierarchy.
            Imgproc.CHAIN_APPROX_NONE // stores all the contour points.
        )
        hierarchy.release()

        // Sort from largest to smallest
        if (contours.size > 1) {
            // Sorting by area means the first contour that simplifies to four vertices is the
            // largest quadrilateral.
            contours.sortByDescending {
                Imgproc.contourArea(it)
            }
        }

        bufMat2.release()
        if (bufMat1 !== srcMat) {
            bufMat1.release()
        }

        var matOfPoint2f = MatOfPoint2f()

        // Find quadrilateral contour containing four points
        // Largest ones are at the front
        for (curve in contours) {
            val curve2f = MatOfPoint2f()
            curve2f.fromList(curve.toList())
            val approxCurve = MatOfPoint2f()
            // The tolerance is 2% of the closed perimeter, so a perimeter of 1000 allows 20 pixels
            // of deviation.
            Imgproc.approxPolyDP(curve2f, approxCurve, 0.02 * Imgproc.arcLength(curve2f, true), true)
            curve2f.release()
            // Rows of the Mat equal the vertex count.
            if (approxCurve.size().height.toInt() == 4) {
                matOfPoint2f.release()
                matOfPoint2f = approxCurve
                break
            }
            approxCurve.release()
        }
        contours.forEach { it.release() }

        // If not four sides, probably a bad image or not a picture
        if (matOfPoint2f.size().height.toInt() != 4) {
            matOfPoint2f.release()
            srcMat.release()
            return@withContext emptyList<PointF>()
        }

        val matOfPoint = MatOfPoint()
        matOfPoint.fromList(matOfPoint2f.toList())
        matOfPoint2f.release()

        // If four points not detected, probably a bad image or not a picture
        if (matOfPoint.size().height.toInt() != 4) {
            matOfPoint.release()
            srcMat.release()
            return@withContext emptyList<PointF>()
        }

        // Sort results to ensure top-left, top-right, bottom-right, bottom-left order
        val contour = matOfPoint.toList()
        matOfPoint.release()
        // Top-left has the smallest x+y and bottom-right the largest. Top-right has the largest
        // x-y and bottom-left the smallest. On a strongly rotated quad two rules can pick the same
        // vertex.
        val topLeft = contour.withIndex().minByOrNull { it.value.x + it.value.y }?.index?: 0
        val topRight = contour.withIndex().maxByOrNull { it.value.x - it.value.y }?.index?: 0
        val bottomLeft = contour.withIndex().minByOrNull { it.value.x - it.value.y }?.index?: 0
        val bottomRight = contour.withIndex().maxByOrNull { it.value.x + it.value.y }?.index?: 0

        val points = listOf(
            contour[topLeft],
            contour[topRight],
            contour[bottomRight],
            contour[bottomLeft]
        )

        // Determine the ratio of the size of the original image to the size of the destination image
        val widthA = sqrt((points[2].x - points[3].x).pow(2) + (points[2].y - points[3].y).pow(2))
        val widthB = sqrt((points[1].x - points[0].x).pow(2) + (points[1].y - points[0].y).pow(2))
        val heightA = sqrt((points[1].x - points[2].x).pow(2) + (points[1].y - points[2].y).pow(2))
        val heightB = sqrt((points[0].x - points[3].x).pow(2) + (points[0].y - points[3].y).pow(2))
        // Multiplying by ratio turns resized-image lengths back into original-image pixels.
        val maxWidth = max(widthA, widthB) * ratio
        val maxHeight = max(heightA, heightB) * ratio
        val xRatio = srcMat.cols() / maxWidth
        val yRatio = srcMat.rows() / maxHeight

        // Just return nothing if it will go beyond max allowed zoom factor.
        if (xRatio > 4 || yRatio > 4) {
            srcMat.release()
            return@withContext emptyList<PointF>()
        }

        // Scale the corners to coordinates relative to the original image size
        val corners = points.map {
            // The result is normalised to 0..1 of the original size. For example, x = 250 with
            // ratio 6 and 3000 columns gives 0.5.
            PointF((it.x * ratio / srcMat.cols()).toFloat(), (it.y * ratio / srcMat.rows()).toFloat())
        }
        srcMat.release()
        return@withContext corners
    }
}
