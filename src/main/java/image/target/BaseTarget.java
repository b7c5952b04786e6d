package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

/**
 * Target with a fixed size given at construction. Lifecycle and load callbacks default to no-ops
 * for subclasses to override.
 */
public abstract class BaseTarget implements Target {
    public final int width;
    public final int height;

    public BaseTarget() {
        // Integer.MIN_VALUE is the value Glide's isValidDimensions accepts as the original-size
        // marker.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public BaseTarget(int width, int height) {
        // Each side must be positive or the original-size marker; for example (100, 0) throws.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height);
        }

        this.width = width;
        this.height = height;
    }

    /** This default implementation does nothing. */
    @Override
    public void onLoadStarted(Drawable placeholder) {
        // default no-op
    }

    /** This default implementation does nothing. */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        // default no-op
    }

    /** This default implementation does nothing. */
    @Override
    public void onStart() {
        // default no-op
    }

    /** This default implementation does nothing. */
    @Override
    public void onStop() {
        // default no-op
    }

    /** This default implementation does nothing. */
    @Override
    public void onDestroy() {
        // default no-op
    }

    /**
     * Null until setRequest is called.
     */
    public Request request;

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    /**
     * The default implementation simply calls the given {@link SizeReadyCallback} with the width
     * and height provided in the constructor, without considering the size of the view at all.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Calls back immediately with the constructor size, on the calling thread.
        cb.onSizeReady(width, height);
    }

    /** This default implementation does nothing. */
    @Override
    public final void removeSizeCallback(SizeReadyCallback cb) {
        // default no-op
    }
}
