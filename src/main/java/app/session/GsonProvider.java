/*
 * Hands out one shared Gson: gsonLazy runs GsonInitializer on the first getGson call and returns
 * that same instance afterwards.
 */
package app.session;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonProvider {
    public static final GsonProvider INSTANCE = new GsonProvider();
    public static final Lazy gsonLazy = LazyKt.lazy(GsonInitializer.INSTANCE);

    public GsonProvider() {
        super();
    }

    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }
}
