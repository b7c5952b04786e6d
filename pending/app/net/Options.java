/*
 * Holds option-to-value pairs used as a cache key, where `updateDiskCacheKey` passes each stored
 * pair to a `MessageDigest` through that option's own updater. `get` falls back to the option's
 * default when nothing is stored, while `set` and `putAll` overwrite existing entries. Equality
 * and hash code come from the map alone, so two instances with the same pairs compare equal.
 */
package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A key value mapping of {@link Option}s and their values.
 */
public final class Options implements Key {
    /**
     * Keys match by `Option` equality, which compares only the option's key string.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    public static <T> void updateOption(
            @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest md) {
        option.updateDiskCacheKey(value, md);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // The digest is fed in the map's index order.
        for (int i = 0; i < values.size(); i++) {
            Option option = values.keyAt(i);
            updateOption(option, values.valueAt(i), md);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> Object get(@NonNull Option<T> option) {
        // `containsKey` separates an absent option, which yields the default, from one stored with
        // a value.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(@NonNull Options other) {
        // Entries in `other` replace same-keyed entries here.
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        // Returns `this` so calls can be chained.
        values.put(option, value);
        return this;
    }
}
