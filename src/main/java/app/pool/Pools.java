package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides different {@link Pool} implementations.
 */
public abstract class Pools {

    /**
     * Returns a new {@link Pool} configured with the given parameters.
     *
     * @param pool The underlying pool to use to store recycled objects.
     * @param factory A factory to create new objects when the pool is empty.
     * @param resetter A resetter to clear state on objects returned to the pool.
     * @param <T> The type of object to pool.
     */
    public static <T> Pool<T> createPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * Returns a new {@link Pool} configured with the given parameters and a no-op
     * {@link Resetter}.
     *
     * @param pool The underlying pool to use to store recycled objects.
     * @param factory A factory to create new objects when the pool is empty.
     * @param <T> The type of object to pool.
     */
    public static <T> Pool<T> wrapPool(Pool<T> pool, Factory<T> factory) {
        return createPool(pool, factory, Pools.<T>getNoOpResetter());
    }

    /**
     * Returns a new {@link Pool} with the given size, that uses a {@link Factory} to automatically
     * create new objects.
     * @param size The size of the pool to create.
     * @param factory The factory to create new instances when the pool is empty.
     */
    public static <T> Pool<T> createSizedPool(int size, Factory<T> factory) {
        return wrapPool(new SimplePool<T>(size), factory);
    }

    /**
     * Returns a new {@link Pool} with a default size, that uses a {@link Factory} to automatically
     * create new {@link List} objects, and a {@link Resetter} to clear the {@link List}s when
     * they are reused.
     */
    public static <T> Pool<List<T>> createDefaultListPool() {
        // Twenty is the default capacity of the backing pool, not a limit on how many lists can be
        // acquired.
        return createListPool(20);
    }

    /**
     * Returns a new {@link Pool} of the given size, that uses a {@link Factory} to automatically
     * create new {@link List} objects, and a {@link Resetter} to clear the {@link List}s when
     * they are reused.
     * @param size The size of the pool.
     */
    public static <T> Pool<List<T>> createListPool(int size) {
        return createPool(new SimplePool<List<T>>(size), new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> object) {
                // Lists are cleared on release, so an acquired list is always empty.
                object.clear();
            }
        });
    }

    public interface Poolable {

        StateVerifier getStateVerifier();
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(T object);
    }

    public static final class FactoryPool<T> implements Pool<T> {

        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty backing pool returns null; only then is a new object created, so pooled
            // instances are reused first.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clearing the released flag on every acquire, new or recycled, lets a Poolable object
            // verify it is in use.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T element) {
            // The flag is set before the reset and the hand-back, so any later use of this element
            // fails its state check.
            if (element instanceof Poolable) {
                ((Poolable) element).getStateVerifier().setReleased(true);
            }
            resetter.reset(element);
            // False when the backing pool is full; the element has still been reset and marked
            // released.
            return pool.release(element);
        }
    }

    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * The cast is unchecked but holds for any T, because the shared resetter never touches its
     * argument.
     */
    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) noOpResetter;
    }
}
