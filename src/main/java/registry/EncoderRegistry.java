/*
 * Keeps encoders keyed by data class and returns the first registered one whose class is the
 * requested class or a supertype of it. Both methods are synchronized on the registry, and
 * registration order decides which of several compatible encoders wins.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void add(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    @Nullable
    public synchronized <T> Encoder<T> find(@NonNull Class<T> dataClass) {
        // First match wins, so a broad entry such as one for Object, added early, hides narrower
        // entries added after it; null means nothing matched.
        for (Entry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> handledType;
        public final Encoder<T> encoder;

        public Entry(Class<T> handledType, Encoder<T> encoder) {
            this.handledType = handledType;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return handledType.isAssignableFrom(dataClass);
        }
    }
}
