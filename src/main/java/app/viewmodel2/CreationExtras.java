package app.viewmodel2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Own copy of lifecycle 2.5's CreationExtras (the class path has lifecycle 2.3.1): values handed to
 * a ViewModel initializer, looked up by key.
 */
public abstract class CreationExtras {
    /**
     * LinkedHashMap keeps the extras in the order they were put.
     */
    public final Map<Key<?>, Object> map = new LinkedHashMap<>();

    public abstract <T> T get(Key<T> key);

    public interface Key<T> {
    }

    /**
     * Holds nothing; every lookup gives null.
     */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public <T> T get(Key<T> key) {
            // Every key misses, so an initializer given these extras has to cope with null.
            return null;
        }
    }
}
