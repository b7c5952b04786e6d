package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A single configuration option that can be applied via {@link Options}.
 *
 * @param <T> The type of the option value.
 */
public final class Option<T> {

    /**
     * Adds the data of an option and its value to a disk cache key.
     *
     * @param <T> The type of the value that is the target of the call to {@link
     *            #updateDiskCacheKey(Object, MessageDigest)}.
     */
    public interface Updater<T> {
        /**
         * Updates the disk cache key instance with any data represented by this Updater.
         *
         * @param keyBytes     Bytes that identify the {@link Option}.
         * @param value     The value in the options map associated with the bytes or the default
         *                  value provided in {@link Option#getValue()}.
         * @param messageDigest the {@link MessageDigest} to update.
         */
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    /**
     * Shared no-op updater: an option using it writes nothing to the digest, not even its key
     * bytes, so it never changes a disk cache key.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(
                @NonNull byte[] keyBytes,
                @NonNull Object value,
                @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final T value;
    public final Updater<T> updater;
    public final String key;
    /**
     * Filled lazily by getKeyBytes. Racing threads may each build the array, but the contents are
     * equal, and volatile publishes a fully built array.
     */
    public volatile byte[] keyBytes;

    /**
     * Returns a new non-null {@link Option} for the given key, the given default value and the
     * given {@link Updater}.
     * <p>
     * The {@link Updater} is used for the {@link Key#updateDiskCacheKey(MessageDigest)} behavior
     * of the given option.
     * </p>
     * @param key   The key that uniquely identifies this parameter.
     * @param defaultValue The default value that will be used if the key is not found in any
     *                     Option.
     * @param updater      Adds the option's data to disk cache keys.
     * @param <T>          The type of the value that is the result of calling
     *                     {@link #getValue()}.
     * @return A new non-null {@link Option}.
     */
    @NonNull
    public static <T> Option<T> of(
            @NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    /**
     * Returns a new non-null {@link Option} for the given key, with a null default value and an
     * {@link Updater} that does nothing.
     *
     * @param key The key that uniquely identifies this parameter.
     * @param <T> The type of the value that is the result of calling {@link #getValue()}.
     * @return A new non-null {@link Option}.
     */
    @NonNull
    public static <T> Option<T> keyOnly(@NonNull String key) {
        // With a null default, Options.get returns null for this option until a value is set.
        return new Option<T>(key, null, Option.<T>getEmptyUpdater());
    }

    /**
     * Returns a new non-null {@link Option} for the given key, with the given default value and an
     * {@link Updater} that does nothing.
     *
     * @param key The key that uniquely identifies this parameter.
     * @param defaultValue The default value that will be used if the key is not found in any
     *     Option.
     * @param <T> The type of the value that is the result of calling {@link #getValue()}.
     * @return A new non-null {@link Option}.
     * @see #of(String, Object, Updater)
     */
    @NonNull
    public static <T> Option<T> withValue(@NonNull String key, @NonNull T defaultValue) {
        return new Option<T>(key, defaultValue, Option.<T>getEmptyUpdater());
    }

    public Option(
            @NonNull String key,
            @Nullable T value,
            @NonNull Updater<T> updater) {
        // An empty key is rejected and the updater must be non-null. The default value may be
        // null.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    /**
     * Returns the default value for the option, which may be null.
     */
    @Nullable
    public T getValue() {
        return value;
    }

    /**
     * Returns the cache key bytes associated with this option.
     *
     * @see #updateDiskCacheKey(Object, MessageDigest)
     */
    @NonNull
    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            // Encoded with Key.CHARSET, so equal keys always give equal bytes in cache keys.
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    /**
     * Equality and hashCode use only the key. Two options with the same key but different defaults
     * or updaters count as the same map entry in Options.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option<?>) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    /**
     * Returns an {@link Option.Updater} that does nothing.
     *
     * @param <T> The type of the default value for the {@link Option} for which the
     *     {@link Updater} will be used.
     */
    @SuppressWarnings("unchecked")
    public static <T> Updater<T> getEmptyUpdater() {
        // The unchecked cast holds because this updater never reads its value.
        return (Updater<T>) EMPTY_UPDATER;
    }

    /**
     * The cast to T is unchecked, so a value of the wrong type fails only when the updater uses
     * it.
     */
    @SuppressWarnings("unchecked")
    public void updateDiskCacheKey(Object value, MessageDigest digest) {
        updater.update(getKeyBytes(), (T) value, digest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
