package app.loader;

import android.net.Uri;

import app.loader.g_2;
import app.loader.m_2;
import app.loader.n_2;
import app.loader.q_2;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import x2.h_2;

public class HttpUrlLoader implements m_2 {
    public final m_2 loader;
    /**
     * Exact, case-sensitive match, so "HTTPS" or a Uri without a scheme is not supported.
     */
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public HttpUrlLoader(m_2 modelLoader) {
        this.loader = modelLoader;
    }

    @Override
    public boolean a(Object obj) {
        return isSupportedUri((Uri) obj);
    }

    @Override
    public m_2.a_2 b(Object obj, int width, int height, h_2 options) {
        return buildLoadData((Uri) obj, width, height, options);
    }

    /**
     * Passes the Uri on as a string-based model to the delegate; width, height and options are
     * handed through unchanged.
     */
    public m_2.a_2 buildLoadData(Uri uri, int width, int height, h_2 options) {
        return this.loader.b(new g_2(uri.toString()), width, height, options);
    }

    public boolean isSupportedUri(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    public static class Factory implements n_2 {
        @Override
        public m_2 b(q_2 multiModelLoaderFactory) {
            // The delegate is whatever loader is registered for g_2 models producing InputStream,
            // so http/https loads follow that registration.
            return new HttpUrlLoader(multiModelLoaderFactory.d(g_2.class, InputStream.class));
        }
    }
}
