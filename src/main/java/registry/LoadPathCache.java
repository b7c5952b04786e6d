/*
 * Caches load paths under a data/resource/transcode class triple. When put receives no path it
 * stores the shared EMPTY path instead, so a miss can be cached too. get borrows a reusable key
 * through takeKey, looks it up under the map's lock, then returns the key to cachedKey, while put
 * always stores a new key. A null from get means nothing is cached yet; isEmptyResult tells a
 * cached miss apart.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {

    /**
     * Sentinel path: one decode path with no decoders and a unit transcoder, all typed Object; put
     * stores it for null results.
     */
    public static final LoadPath<Object, Object, Object> EMPTY =
            new LoadPath<>(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath<>(Object.class, Object.class,
                            Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            @NonNull Class<Data> dataClass,
            @NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        // This key is only used for the lookup and never enters the map, so it can be handed back
        // afterwards.
        MultiClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // If another thread released a key meanwhile, this one replaces it in the slot.
        cachedKey.set(key);
        return result;
    }

    // Reuses the last released key when one is available.
    @NonNull
    public final MultiClassKey takeKey(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {
        // getAndSet(null) gives this caller sole use of the key; when the slot is empty a new key
        // is made, so concurrent callers never share one.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> boolean isEmptyResult(LoadPath<Data, TResource, Transcode> result) {
        // Compares with the sentinel that put stores for a null path, letting callers treat a
        // cached miss differently from a real path.
        return EMPTY.equals(result);
    }

    public <Data, TResource, Transcode> void put(
            @NonNull Class<Data> dataClass,
            @NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass,
            @Nullable LoadPath<Data, TResource, Transcode> result) {
        synchronized (cache) {
            // A null path is stored as EMPTY, so a later get for the same triple returns the
            // sentinel instead of null.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result == null ? EMPTY : result);
        }
    }
}
