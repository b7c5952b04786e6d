/*
 * Turns file, android.resource and content Uris into Glide LoadData. The cache key is the Uri
 * itself, and the fetcher comes from a pluggable Opener. Each of the three nested factories is
 * both a ModelLoaderFactory and an Opener, and its build returns a UriLoader that wraps the
 * factory itself. When Glide builds load data, open therefore picks the local-Uri fetcher that
 * reads through that factory's ContentResolver. None of the factories use the
 * MultiModelLoaderFactory they are given, so these loads never delegate to other registered
 * loaders.
 */
package app.loader;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;

public class UriLoader implements ModelLoader {
    /**
     * This is set once at construction and decides which DataFetcher every buildLoadData call
     * gets.
     */
    public final Opener opener;
    /**
     * The match is an exact, case-sensitive lookup on getScheme(). A Uri with no scheme yields
     * null and is rejected.
     */
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "android.resource", "content"})));

    public UriLoader(Opener opener) {
        this.opener = opener;
    }

    @Override
    public boolean handles(Object obj) {
        // A model that is not a Uri throws ClassCastException at this cast.
        return isSupportedUri((Uri) obj);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        return buildLoadData((Uri) obj, width, height, options);
    }

    public boolean isSupportedUri(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // The key wraps the Uri itself, so two loads share cached results only when their Uris are
        // equal. The fetcher is only created here; Glide reads data later through its loadData.
        return new ModelLoader.LoadData(new ObjectKey(uri), this.opener.open(uri));
    }

    /**
     * Opener is the single point that chooses how a Uri's bytes are fetched; each factory below
     * supplies one implementation.
     */
    public interface Opener {
        DataFetcher open(Uri uri);
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory, Opener {
        /**
         * Every fetcher this factory opens reads through this resolver.
         */
        public final ContentResolver resolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public DataFetcher open(Uri uri) {
            // This opener yields AssetFileDescriptor data for the Uri.
            return new AssetFileDescriptorLocalUriFetcher(this.resolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // The factory passes itself as the Opener, so the loader's fetchers use this factory's
            // resolver.
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
            // ModelLoaderFactory requires it; there is nothing to release.
        }
    }

    public static class StreamFactory implements ModelLoaderFactory, Opener {
        public final ContentResolver resolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public DataFetcher open(Uri uri) {
            // This opener yields ParcelFileDescriptor data for the Uri.
            return new FileDescriptorLocalUriFetcher(this.resolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
            // ModelLoaderFactory requires it; there is nothing to release.
        }
    }

    public static class ThumbnailFactory implements ModelLoaderFactory, Opener {
        public final ContentResolver resolver;

        public ThumbnailFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public DataFetcher open(Uri uri) {
            // This opener yields an InputStream for the Uri.
            return new StreamLocalUriFetcher(this.resolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // As with the other factories, the given MultiModelLoaderFactory is ignored.
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
            // ModelLoaderFactory requires it; there is nothing to release.
        }
    }
}
