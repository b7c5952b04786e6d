/*
 * Base hook given a Context, a Glide instance and a Registry; by default it does nothing.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class ImageRequestCallback {

    public void onRequest(Context context, com.bumptech.glide.Glide request, Registry target) {
        // пустая реализация
    }
}
