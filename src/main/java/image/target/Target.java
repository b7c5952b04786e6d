package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

/**
 * Destination of an image load. Through LifecycleListener it also receives start, stop and destroy
 * events.
 */
public interface Target extends LifecycleListener {

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource, Transition transition);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback cb);

    void removeSizeCallback(SizeReadyCallback cb);

    /**
     * Sets the current request associated with this {@link Target}.
     *
     * @param request The request.
     */
    void setRequest(Request request);

    /**
     * Returns the request associated with this {@link Target}.
     */
    Request getRequest();
}
