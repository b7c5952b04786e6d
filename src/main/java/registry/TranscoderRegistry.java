/*
 * Maps resource classes to transcoders and answers with the first registered transcoder whose
 * source class is the requested class or a supertype of it. Lookup and registration are
 * synchronized on the registry, and insertion order is the priority among compatible entries.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<Entry> transcoders = new ArrayList<>();

    @Nullable
    public synchronized ResourceTranscoder get(@NonNull Class<?> resourceClass) {
        // size is read once; holding the lock keeps add from growing the list during the loop.
        int size = transcoders.size();
        for (int i = 0; i < size; i++) {
            Entry entry = transcoders.get(i);
            if (entry.handles(resourceClass)) {
                return entry.transcoder;
            }
        }
        // null when no entry handles the class; no fallback transcoder is supplied.
        return null;
    }

    public synchronized void add(
            @NonNull Class<?> resourceClass,
            @NonNull ResourceTranscoder transcoder) {
        transcoders.add(new Entry(resourceClass, transcoder));
    }

    public static final class Entry {
        public final Class<?> fromClass;
        public final ResourceTranscoder transcoder;

        public Entry(
                @NonNull Class<?> fromClass,
                @NonNull ResourceTranscoder transcoder) {
            this.fromClass = fromClass;
            this.transcoder = transcoder;
        }

        /**
         * The parameter shadows the field: this.fromClass is the entry's class and fromClass is
         * the requested one.
         */
        public boolean handles(@NonNull Class<?> fromClass) {
            return this.fromClass.isAssignableFrom(fromClass);
        }
    }
}
