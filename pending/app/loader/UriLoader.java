package app.loader;

import android.content.ContentResolver;
import android.net.Uri;

import app.loader.m_2;
import app.loader.n_2;
import app.loader.q_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import s3.b_2;

import x2.h_2;

public class UriLoader implements m_2 {
    public final Opener opener;
    /**
     * Only exact, case-sensitive scheme strings match, so "FILE" or a scheme-less Uri (getScheme()
     * returns null) is rejected.
     */
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "android.resource", "content"})));

    public UriLoader(Opener opener) {
        this.opener = opener;
    }

    /**
     * Casts without checking, so a model that is not a Uri throws ClassCastException instead of
     * returning false.
     */
    @Override
    public boolean a(Object obj) {
        return isSupportedUri((Uri) obj);
    }

    @Override
    public m_2.a_2 b(Object obj, int width, int height, h_2 options) {
        return buildLoadData((Uri) obj, width, height, options);
    }

    public boolean isSupportedUri(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * width, height and options are not used; the fetcher returned by the opener decides how the
     * Uri is read.
     */
    public m_2.a_2 buildLoadData(Uri uri, int width, int height, h_2 options) {
        return new m_2.a_2(new b_2(uri), this.opener.open(uri));
    }

    /**
     * Each factory below passes itself as the opener, so the factory chosen decides which fetcher
     * type every load of this loader uses.
     */
    public interface Opener {
        com.bumptech.glide.load.data.d_2 open(Uri uri);
    }

    public static final class FileDescriptorFactory implements n_2, Opener {
        public final ContentResolver resolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.d_2 open(Uri uri) {
            return new com.bumptech.glide.load.data.a_2(this.resolver, uri);
        }

        /**
         * Every call builds a fresh loader bound to this factory's resolver; the multi-model
         * factory is not consulted.
         */
        @Override
        public m_2 b(q_2 multiModelLoaderFactory) {
            return new UriLoader(this);
        }
    }

    public static class StreamFactory implements n_2, Opener {
        public final ContentResolver resolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.d_2 open(Uri uri) {
            return new com.bumptech.glide.load.data.i_2(this.resolver, uri);
        }

        @Override
        public m_2 b(q_2 multiModelLoaderFactory) {
            return new UriLoader(this);
        }
    }

    public static class ThumbnailFactory implements n_2, Opener {
        public final ContentResolver resolver;

        public ThumbnailFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.d_2 open(Uri uri) {
            return new com.bumptech.glide.load.data.n_2(this.resolver, uri);
        }

        @Override
        public m_2 b(q_2 multiModelLoaderFactory) {
            return new UriLoader(this);
        }
    }
}
