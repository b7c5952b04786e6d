package app.glide;

import android.content.Context;

import com.bumptech.glide.i_2;

/**
 * Hook for image requests; subclasses override onRequest, and the default does nothing.
 */
public abstract class ImageRequestCallback {

    public void onRequest(Context context, com.bumptech.glide.c_2 request, i_2 target) {
        // пустая реализация
    }
}
