/*
 * Turns http and https Android Uris into Glide loads by wrapping each Uri's string form in a
 * GlideUrl and passing it to a delegate loader. The nested Factory gets that delegate from the
 * MultiModelLoaderFactory. The delegate is whatever is registered for GlideUrl models producing
 * InputStream. The handles method decides whether a Uri is eligible, and buildLoadData forwards
 * the actual work.
 */
package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;

public class HttpUrlLoader implements ModelLoader {
    public final ModelLoader loader;
    /**
     * The match is an exact, case-sensitive string lookup on getScheme(). A Uri with no scheme
     * gives null, which is not in the set, so handles returns false for it.
     */
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public HttpUrlLoader(ModelLoader modelLoader) {
        this.loader = modelLoader;
    }

    @Override
    public boolean handles(Object obj) {
        // The cast expects Glide to pass only Uri models here; any other type throws
        // ClassCastException.
        return isSupportedUri((Uri) obj);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        return buildLoadData((Uri) obj, width, height, options);
    }

    public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // The Uri's full string form, including any query, becomes the GlideUrl. Width, height and
        // options pass through to the delegate unchanged.
        return this.loader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    public boolean isSupportedUri(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    public static class Factory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // The delegate is whatever loader is registered for GlideUrl models producing InputStream,
            // so http/https loads follow that registration.
            return new HttpUrlLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // ModelLoaderFactory requires it; there is nothing to release.
        }
    }
}
