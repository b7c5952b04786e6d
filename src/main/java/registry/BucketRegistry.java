/*
 * Groups decoders into named buckets and finds them by input and output type. Lookups walk buckets
 * in their current order, then each bucket's entries in the order they were added. getBucket
 * creates a bucket and appends its name to bucketOrder the first time the name is asked for, so
 * the order of first use sets the default bucket priority. reorderBuckets can later move chosen
 * names to the front. All registry methods are synchronized on the instance, so these methods
 * never interleave their reads and writes of bucketOrder and buckets.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BucketRegistry {
    public final List<String> bucketOrder = new ArrayList<>();
    public final Map<String, List<BucketEntry<?, ?>>> buckets = new HashMap<>();

    /**
     * Appends to the end of the named bucket, creating the bucket and placing it last in the order
     * if it is new. Adding the same decoder twice gives two entries.
     */
    public synchronized <Data, TResource> void add(
            @NonNull String bucket,
            @NonNull ResourceDecoder<Data, TResource> factory,
            @NonNull Class<Data> dataClass,
            @NonNull Class<TResource> resourceClass) {
        List<BucketEntry<?, ?>> entries = getBucket(bucket);
        entries.add(new BucketEntry<>(dataClass, resourceClass, factory));
    }

    @NonNull
    public synchronized <Data, TResource> List<ResourceDecoder<Data, TResource>> getFactories(
            @NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass) {
        // The result follows bucket order, then insertion order within a bucket. E.g. with buckets
        // [A, B], A holding d1 and B holding d2, and both matching, the result is [d1, d2].
        List<ResourceDecoder<Data, TResource>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<BucketEntry<?, ?>> entries = buckets.get(bucket);
            // A name can be in bucketOrder without a list, e.g. after reorderBuckets names a
            // bucket that getBucket never created; such names are skipped.
            if (entries == null) {
                continue;
            }
            for (BucketEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    // Casting here saves creating a new list to hold the cast types or adding a bunch of
                    // suppressed warnings. As long as add enforces that the types are related, this is safe.
                    @SuppressWarnings("unchecked")
                    BucketEntry<Data, TResource> cast = (BucketEntry<Data, TResource>) entry;
                    result.add(cast.factory);
                }
            }
        }
        return result;
    }

    @NonNull
    public final synchronized List<BucketEntry<?, ?>> getBucket(@NonNull String bucket) {
        // bucketOrder is a list, so contains is a linear scan; this check keeps each name at most
        // once.
        if (!bucketOrder.contains(bucket)) {
            bucketOrder.add(bucket);
        }
        List<BucketEntry<?, ?>> entries = buckets.get(bucket);
        // The returned list is the one stored in the map, so anything added to it, as add does,
        // changes the registry directly.
        if (entries == null) {
            entries = new ArrayList<>();
            buckets.put(bucket, entries);
        }
        return entries;
    }

    @NonNull
    public synchronized <Data, TResource> List<Class<TResource>> getOutputTypes(
            @NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass) {
        List<Class<TResource>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<BucketEntry<?, ?>> entries = buckets.get(bucket);
            if (entries == null) {
                continue;
            }
            for (BucketEntry<?, ?> entry : entries) {
                // Output classes are deduplicated by equality, keeping the first position: two
                // matching entries with the same outType add it once.
                if (entry.matches(dataClass, resourceClass)
                        && !result.contains(entry.outType)) {
                    @SuppressWarnings("unchecked")
                    Class<TResource> cast = (Class<TResource>) entry.outType;
                    result.add(cast);
                }
            }

        }
        return result;
    }

    // Puts the given buckets first, keeping the remaining ones in their previous order.
    public synchronized void reorderBuckets(@NonNull List<String> orderedBuckets) {
        // The copy is taken before clearing, because the loop below still needs the old order.
        List<String> previousBucketOrder = new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        // Given names go first in their given order, even names never registered, and duplicates
        // in orderedBuckets stay as given.
        bucketOrder.addAll(orderedBuckets);
        for (String bucket : previousBucketOrder) {
            if (!orderedBuckets.contains(bucket)) {
                bucketOrder.add(bucket);
            }
        }
    }

    public static class BucketEntry<Data, TResource> {
        public final Class<Data> inType;
        public final Class<TResource> outType;
        public final ResourceDecoder<Data, TResource> factory;

        public BucketEntry(
                @NonNull Class<Data> inType, @NonNull Class<TResource> outType, @NonNull ResourceDecoder<Data, TResource> factory) {
            this.inType = inType;
            this.outType = outType;
            this.factory = factory;
        }

        /**
         * Both directions are checked: the entry's input must be the requested data class or a
         * supertype, and its output must be the requested resource class or a subtype. E.g. an
         * entry from Object to String matches a request for (Integer, CharSequence).
         */
        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return inType.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(outType);
        }
    }
}
