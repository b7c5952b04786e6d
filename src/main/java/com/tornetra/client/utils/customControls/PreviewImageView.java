package com.tornetra.client.utils.customControls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.exifinterface.media.ExifInterface;

import app.ui.BitmapUtils;

import ru.tornetra.nschool.R;

import utils.DimensionUtils;

/** Превью страницы скана: уменьшенная копия фото с учётом поворота из EXIF */
public final class PreviewImageView extends AppCompatImageView {

    /**
     * Side the preview is decoded for when the view is not measured yet (the page row shows it at
     * 96dp).
     */
    public final static int defaultPreviewSize = DimensionUtils.dpToPx(96);

    /**
     * Holds the last path given, null included, even when it could not be decoded.
     */
    public String imagePath;

    public PreviewImageView(Context context) {
        super(context);
    }

    public PreviewImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PreviewImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final String getImagePath() {
        return imagePath;
    }

    /**
     * Показывает картинку по пути. A path that cannot be decoded shows the placeholder, so a
     * recycled row never keeps the previous page's image.
     *
     * @param imagePath Путь до картинки
     */
    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        // Width and height are 0 before the first layout; the larger side is used so the decoded
        // preview covers the view either way.
        int size = Math.max(getWidth(), getHeight());
        Bitmap bitmap = imagePath != null ? loadPreview(imagePath, size > 0 ? size : defaultPreviewSize) : null;
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            setImageResource(R.drawable.ic_photo_placeholder);
        }
    }

    /**
     * Decodes the photo subsampled so that its shorter side stays at least size pixels, then turns
     * it upright by the EXIF orientation.
     *
     * @return Картинка или null, если загрузить не удалось
     */
    public static Bitmap loadPreview(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: no pixels are allocated, only outWidth and outHeight are set, and
        // they stay -1 when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int shorterSide = Math.min(options.outWidth, options.outHeight);
        if (shorterSide <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        // Example: a 3000 x 4000 photo for size 288 gives 3000 / 288 = 10; the decoder rounds down
        // to a power of two, 8, giving 375 x 500.
        options.inSampleSize = Math.max(1, shorterSide / size);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float rotate = 0.0f;
        try {
            // EXIF tag values 3, 6 and 8 mean turns of 180, 90 and 270 degrees.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180.0f;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90.0f;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270.0f;
                    break;
            }
        } catch (Exception e) {
            // Without readable EXIF the photo is shown as stored.
        }
        // Without a turn the decoded bitmap is returned as it is.
        return rotate != 0.0f ? BitmapUtils.rotateBitmap(bitmap, rotate) : bitmap;
    }
}
