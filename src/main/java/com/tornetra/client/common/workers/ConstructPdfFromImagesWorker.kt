/*
 * Builds a PDF from a list of image files as a WorkManager coroutine worker: each image is cropped
 * to a four-point selection, rotated, colour-filtered and drawn centred on its own page. Callers
 * serialize an Options with toJson and pass it as input. doWork parses it, shows an ongoing
 * notification, sizes every page to the largest computed image size, writes the document on the IO
 * dispatcher, deletes the source images and returns the PDF path under KEY_RESULT_PATH. Page
 * sizing and drawing both read the EXIF orientation and add the per-image rotate angle, so the two
 * stay consistent.
 */
package com.tornetra.client.common.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.exifinterface.media.ExifInterface
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.tornetra.client.common.workers.ConstructPdfFromImagesWorker.Options.ImageOption
import editing.EditElement
import geometry.Vertex
import app.ui.BitmapUtils
import imaging.PerspectiveUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import ru.tornetra.nschool.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/*
  Construct and save PDF file from new list of images.
 */
class ConstructPdfFromImagesWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Pages are produced in the order of imagesOptions, one page per entry.
     */
    data class Options(
        val imagesOptions: List<ImageOption>
    ) {

        /**
         * Selection points are fractions of the image width and height, since drawImage multiplies
         * them by the bitmap size; rotate is in degrees and is added to the EXIF orientation
         * angle.
         */
        data class ImageOption(
            val path: String,
            val rotate: Float,
            val selection: List<PointF>,
            val effects: List<EditElement>
        )
    }

    override suspend fun doWork(): Result {
        // An empty object has no imagesOptions array, so parseOptions throws JSONException when
        // the input key is absent.
        val options = parseOptions(inputData.getString(KEY_OPTIONS_JSON) ?: "{}")
        Log.d(javaClass.simpleName, "::doWork(): $options")

        createNotificationChannel()
        val documentFile = try {
            // The notification was already posted, so it is cancelled here before returning
            // failure.
            createDocumentFile(context, "SCAN", ".pdf")
        } catch (ex: IOException) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
            // Fail
            return Result.failure()
        }

        // The size must be known before the first page starts, because one PageInfo is shared by
        // every page.
        val maxPageSize = computePageSize(options)
        val pdfDocument = PdfDocument()
        val pageInfo = PdfDocument.PageInfo.Builder(maxPageSize.x, maxPageSize.y, 1).create()
        for (imageOption in options.imagesOptions) {
            val page = pdfDocument.startPage(pageInfo)
            drawPage(page.canvas, imageOption)
            pdfDocument.finishPage(page)
        }

        return try {
            withContext(Dispatchers.IO) {
                // The document is closed inside use, after writeTo, so the stream is still open
                // while the PDF is written.
                FileOutputStream(documentFile).use { fileOutputStream ->
                    pdfDocument.writeTo(fileOutputStream)
                    // Close the document
                    pdfDocument.close()
                }
            }
            // Success
            val outputData = workDataOf(KEY_RESULT_PATH to documentFile.absolutePath)
            // Source images are deleted only after a successful write, so a failed run leaves them
            // in place.
            cleanUp(options)
            Result.success(outputData)
        } catch (e: Exception) {
            System.out.print(e.stackTrace.toString())
            // Fail
            Result.failure()
        } finally {
            // Runs on success and on failure alike. It removes the progress notification.
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Missing fields fall back to org.json defaults: path becomes an empty string and rotate
     * becomes NaN from optDouble.
     */
    private fun parseOptions(optionsString: String): Options {
        val json = JSONObject(optionsString)

        val jImagesOptions = json.getJSONArray("imagesOptions")
        val imagesOptions = mutableListOf<ImageOption>()
        // When the array is empty the range 0..-1 is empty and no options are added.
        for (i in 0..jImagesOptions.length() - 1) {
            val jImageOptions = jImagesOptions.getJSONObject(i)

            // An absent selection gives an empty list, which makes calculateSize use the full
            // image bounds.
            val jSelection = jImageOptions.optJSONArray("selection")
            val selection = mutableListOf<PointF>()
            jSelection?.let {
                for (t in 0..it.length() - 1) {
                    val jSelectionPoint = it.getJSONObject(t)
                    val x = jSelectionPoint.getDouble("x").toFloat()
                    val y = jSelectionPoint.getDouble("y").toFloat()
                    selection.add(PointF(x, y))
                }
            }

            val effects = mutableListOf<EditElement>()
            jImageOptions.optJSONArray("effects")?.let {
                for (t in 0..it.length() - 1) {
                    val jEffect = it.getJSONObject(t)
                    effects.add(EditElement.fromJson(jEffect))
                }
            }

            val path = jImageOptions.optString("path")
            val rotate = jImageOptions.optDouble("rotate").toFloat()

            val options = ImageOption(path, rotate, selection, effects)
            imagesOptions.add(options)
        }

        return Options(imagesOptions)
    }

    /*
      Create notification for worker.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = NOTIFICATION_CHANNEL_NAME
            val descriptionText = "tornetra_construct_pdf_worker_description"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                name, importance
            ).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager? =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }

        // Indeterminate, ongoing progress, so the user cannot swipe it away while the worker runs;
        // doWork cancels it by NOTIFICATION_ID.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_document_normal_24px)
            .setContentTitle(context.getString(R.string.creating_pdf_file_notification_title))
            .setOngoing(true)
            .setProgress(0, 0, true)

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(
            NOTIFICATION_ID,
            builder.build()
        )
    }

    private fun cleanUp(
        options: Options
    ) {
        // Every listed path that still exists is deleted; the result of delete is ignored.
        options.imagesOptions.forEach { imageOptions ->
            // Delete image
            File(imageOptions.path).takeIf { it.exists() }?.apply {
                delete()
            }
        }
    }

    private fun drawPage(canvas: Canvas?, imageOptions: ImageOption) {
        // A null canvas leaves the page blank but it is still finished and kept in the document.
        if (canvas == null) return
        drawImage(canvas, imageOptions)
    }

    private fun drawImage(canvas: Canvas, imageOption: ImageOption) {
        // Scale the bitmap to fit the canvas
        val bitmap = decodeScaledBitmap(imageOption.path, canvas.width, canvas.height, imageOption.rotate)
            ?: return
        val paint = Paint()

        // The selection is rotated by the user angle, then scaled to pixel coordinates of the
        // already rotated bitmap, e.g. (0.25, 0.5) on an 800x600 bitmap becomes (200, 300).
        val points = PerspectiveUtils.rotatePoints(imageOption.selection, imageOption.rotate).map {
            val x = (it.x * bitmap.width).roundToInt()
            val y = (it.y * bitmap.height).roundToInt()
            Point(x, y)
        }.map {
            Vertex(it.x, it.y)
        }

        // Use warp perspective
        val transformedBitmap = PerspectiveUtils.warpPerspective(bitmap, points) ?: bitmap

        // Get the effect color matrix
        val matrix = EditElement.createColorMatrix(imageOption.effects)
        // The colour matrix is applied while drawing, so the bitmap pixels themselves are not
        // changed.
        paint.colorFilter = ColorMatrixColorFilter(matrix)

        // Calculate the position to center the bitmap
        val left = (canvas.width - transformedBitmap.width) / 2f
        val top = (canvas.height - transformedBitmap.height) / 2f

        // Draw the bitmap on the canvas
        canvas.drawBitmap(transformedBitmap, left, top, paint)
    }

    /**
     * First reads only the bounds to pick a sample size, then decodes the full file and rotates it
     * by the EXIF angle plus the given angle.
     */
    private fun decodeScaledBitmap(path: String, maxWidth: Int, maxHeight: Int, rotate: Float?): Bitmap? {
        // Get the dimensions of the image
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        // Calculate the sample size (scale factor)
        val sampleSize = max(1, min(imageWidth / maxWidth, imageHeight / maxHeight))

        // Set sample size and decode the bitmap
        options.apply {
            inJustDecodeBounds = false
            inSampleSize = sampleSize
            inPurgeable = true
        }

        // An unreadable EXIF block is treated as normal orientation.
        val rotation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            ExifInterface.ORIENTATION_NORMAL
        }
        // Flipped and transposed orientations are mapped to no rotation.
        val fixedRotation = when (rotation) {
            ExifInterface.ORIENTATION_NORMAL -> 0f
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }

        return BitmapFactory.decodeFile(path, options)?.let {
            BitmapUtils.rotateBitmap(it, fixedRotation + (rotate ?: 0f))
        }
    }

    /*
      Compute max page size, because all pages in PDF must have the same size
     */
    private fun computePageSize(options: Options): Point {
        // Each image is capped at the same default limits that are used when no image yields a
        // size.
        val sizes = mutableListOf<Point>()
        for (imageOption in options.imagesOptions) {
            val size = calculateSize(imageOption, 5952.756f.roundToInt(), 8418.897f.roundToInt()) ?: continue
            sizes.add(size)
        }

        // Width and height maxima are taken independently, e.g. sizes 1000x2000 and 3000x1000 give
        // a 3000x2000 page.
        val maxX = sizes.maxByOrNull { it.x }?.x ?: 5952.756f.roundToInt()
        val maxY = sizes.maxByOrNull { it.y }?.y ?: 8418.897f.roundToInt()
        return Point(maxX, maxY)
    }

    /*
      Calculate image size. If rotation was applied, calculate the new size and return it.
     */
    private fun calculateSize(imageOption: ImageOption, widthRestrict: Int, heightRestrict: Int): Point? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // Only the bounds are decoded; on a decode error outWidth and outHeight stay -1.
        BitmapFactory.decodeFile(imageOption.path, options)

        var imageWidth: Int
        var imageHeight: Int

        // Check if has selection
        if (imageOption.selection.size >= 4) {
            // Edges are the segments 2-3, 1-0, 1-2 and 0-3; the longer of each opposite pair is
            // scaled by the image size, e.g. an edge from (0.1, 0.2) to (0.9, 0.2) on a 4000-wide
            // image gives 3200.
            val points = imageOption.selection
            val widthTopPoint = sqrt((points[2].x - points[3].x).pow(2.0f) + (points[2].y - points[3].y).pow(2.0f))
            val widthBottomPoint = sqrt((points[1].x - points[0].x).pow(2.0f) + (points[1].y - points[0].y).pow(2.0f))
            val heightRightPoint = sqrt((points[1].x - points[2].x).pow(2.0f) + (points[1].y - points[2].y).pow(2.0f))
            val heightLeftPoint = sqrt((points[0].x - points[3].x).pow(2.0f) + (points[0].y - points[3].y).pow(2.0f))

            imageWidth = (max(widthTopPoint, widthBottomPoint) * options.outWidth).roundToInt()
            imageHeight = (max(heightRightPoint, heightLeftPoint) * options.outHeight).roundToInt()
        } else {
            // Set image width and height with original bitmap size
            imageWidth = options.outWidth
            imageHeight = options.outHeight
        }

        // Check restrictions
        imageWidth = min(imageWidth, widthRestrict)
        imageHeight = min(imageHeight, heightRestrict)
        // A failed bounds decode leaves -1 here, so the image is skipped by computePageSize.
        if (imageWidth < 0 || imageHeight < 0) {
            return null
        }

        // This uses the same EXIF-to-degrees mapping as decodeScaledBitmap, so the page size
        // matches the drawn bitmap orientation.
        val rotation = ExifInterface(imageOption.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val fixedRotation = when (rotation) {
            ExifInterface.ORIENTATION_NORMAL -> 0f
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }

        // Normalize angle to < 360
        var normalizedAngle = fixedRotation + imageOption.rotate

        // Example: EXIF 270 plus rotate 180 gives 450, reduced to 90, which swaps the dimensions.
        while (normalizedAngle >= 360) {
            normalizedAngle -= 360
        }

        while (normalizedAngle < 0) {
            normalizedAngle += 360
        }

        // Swap dimensions if needed
        return if (normalizedAngle >= 90 && normalizedAngle < 180) {
            Point(imageHeight, imageWidth)
        } else if (normalizedAngle >= 270 && normalizedAngle < 360) {
            Point(imageHeight, imageWidth)
        } else {
            Point(imageWidth, imageHeight)
        }
    }

    companion object {

        private const val KEY_OPTIONS_JSON = "key_options_json"
        private const val NOTIFICATION_ID = 20230525
        private const val NOTIFICATION_CHANNEL_ID = "tornetra_construct_pdf_worker_channel_25052023"
        private const val NOTIFICATION_CHANNEL_NAME = "tornetra_construct_pdf_worker_channel"

        /**
         * Output key under which doWork returns the absolute path of the written PDF.
         */
        const val KEY_RESULT_PATH = "key_result_path"

        /**
         * Uses the same field names that parseOptions reads, so the string round-trips into an
         * equal set of options.
         */
        fun toJson(options: Options): String {
            val json = JSONObject()
            val jImagesOptions = JSONArray()
            options.imagesOptions.forEach { imageOptions ->
                val jImageOptions = JSONObject()

                jImageOptions.put("path", imageOptions.path)
                jImageOptions.put("rotate", imageOptions.rotate)

                val jSelection = JSONArray()
                imageOptions.selection.forEach { point ->
                    val jPoint = JSONObject()
                    jPoint.put("x", point.x)
                    jPoint.put("y", point.y)
                    jSelection.put(jPoint)
                }
                jImageOptions.put("selection", jSelection)

                val jEffects = JSONArray()
                imageOptions.effects.forEach { effect ->
                    jEffects.put(effect.toJson())
                }
                jImageOptions.put("effects", jEffects)

                jImagesOptions.put(jImageOptions)
            }
            json.put("imagesOptions", jImagesOptions)
            return json.toString()
        }

        @Throws(IOException::class)
        fun createDocumentFile(
            context: Context,
            prefix: String,
            extension: String
        ): File {
            // The file name is the prefix, a timestamp and a unique part added by createTempFile,
            // followed by the extension.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(Date())
            // If the external directory is unavailable this is null, and createTempFile then falls
            // back to the default temporary directory.
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            return File.createTempFile(prefix + "_" + timeStamp + "_", extension, storageDir)
        }

        /*
         * Create a picture file
         */
        @Throws(IOException::class)
        fun createPictureFile(
            context: Context,
            prefix: String,
            extension: String
        ): File {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(Date())
            // Unlike createDocumentFile, a missing external directory raises IOException here
            // instead of falling back.
            val storageDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: throw IOException("Error while get external files dir")
            return File.createTempFile(prefix + "_" + timeStamp + "_", extension, storageDir)
        }
    }
}
