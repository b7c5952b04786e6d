package detection

import android.graphics.PointF
import android.util.Log
import app.ui.ScanProcessor
import kotlinx.coroutines.CancellationException

/**
 * Finds the page on a photo: the four corners of the largest quadrilateral, as fractions of the
 * image size, in the order [top-left, top-right, bottom-right, bottom-left].
 */
object SelectionLoader {

    /**
     * The detected corners, or an empty list when no page is found or detection fails (for
     * example when the OpenCV native library is not loaded), so the page keeps no selection.
     */
    suspend fun loadSelection(path: String): List<PointF> {
        return try {
            ScanProcessor.detectCorners(path)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(SelectionLoader::class.java.simpleName, "Unable to detect the page on $path", e)
            emptyList()
        } catch (e: LinkageError) {
            Log.e(SelectionLoader::class.java.simpleName, "Unable to detect the page on $path", e)
            emptyList()
        }
    }
}
