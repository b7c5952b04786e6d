/*
 * Caches lists of classes under a three-class key of model, resource and transcode class, locking
 * on the map for every access. get borrows one spare key through an atomic slot rather than
 * allocating a key per lookup. put always builds a new key, since a stored key must not be changed
 * later.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ListCache {
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public <Model, TResource, Transcode> List<Class<?>> get(@NonNull Class<Model> modelClass,
            @NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass) {
        List<Class<?>> result;
        // getAndSet(null) gives this caller sole use of the spare key; a concurrent caller finds
        // null and allocates its own, so two threads never set the same key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            key.set(modelClass, resourceClass, transcodeClass);
        }
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key goes back to the slot only after the lookup; it was never stored in the map, so
        // reusing it cannot change an entry.
        reusableKey.set(key);
        return result;
    }

    public void put(
            @NonNull Class<?> modelClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> decoderClasses) {
        synchronized (cache) {
            cache.put(new MultiClassKey(modelClass, resourceClass, transcodeClass), decoderClasses);
        }
    }
}
