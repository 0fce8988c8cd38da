package def.package_.fface;

import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;
import android.support.v4.util.Pools.SynchronizedPool;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for creating object pools.
 */
public final class Pools {

    /**
     * Returns a pool with a given maximum size that uses the given factory to generate new
     * instances when the pool is empty.
     *
     * <p> Note this can only be used to create Objects that implement {@link Poolable}.
     *
     * @param factory The factory to use.
     * @param <T>     The type of object to be stored in the created pool.
     */
    public static <T extends Pools.Poolable> Pool<T> create(int maxSize, Factory<T> factory) {
        return create(new SimplePool(maxSize), factory);
    }

    public static <T extends Pools.Poolable> Pool<T> createSynchronized(int maxSize, Factory<T> factory) {
        return create(new SynchronizedPool(maxSize), factory);
    }

    /**
     * Returns a synchronized pool that provides new {@link java.util.ArrayList}s for the pool's factory.
     */
    public static <T> Pool<List<T>> createList() {
        // Defaults to at most 20 pooled lists.
        return createList(20);
    }

    /**
     * Returns a synchronized pool that provides new {@link java.util.ArrayList}s for the pool's factory
     * and clears them on release.
     */
    public static <T> Pool<List<T>> createList(int maxSize) {
        return create(new SynchronizedPool(maxSize), new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return newList();
            }

            public List<T> newList() {
                return new ArrayList<T>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> object) {
                // Clearing on release means a list taken from this pool is always empty.
                object.clear();
            }
        });
    }

    /**
     * The Poolable bound lets these pools skip resetting; release still marks each object
     * recycled.
     */
    private static <T extends Pools.Poolable> Pool<T> create(Pool<T> pool, Factory<T> factory) {
        return create(pool, factory, Pools.<T>emptyResetter());
    }

    private static <T> Pool<T> create(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new PoolImpl<T>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> emptyResetter() {
        // The cast holds for any T because reset never touches its argument.
        return (Resetter<T>) EMPTY_RESETTER;
    }

    private static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    /**
     * Adds creation on empty, reset on release and recycled-state tracking on top of the wrapped
     * pool.
     */
    private static final class PoolImpl<T> implements Pool<T> {
        private final Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        PoolImpl(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // A null from the wrapped pool means it had nothing to give, so the factory makes a
            // new instance.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Cleared on every acquire, so throwIfRecycled passes until the object is released
            // again.
            if (result instanceof Pools.Poolable) {
                ((Pools.Poolable) result).getStateVerifier().setRecycled(false /*recycled*/);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // Marked recycled before reset, so use after release throws whatever pool.release returns.
            if (instance instanceof Pools.Poolable) {
                ((Pools.Poolable) instance).getStateVerifier().setRecycled(true /*recycled*/);
            }
            resetter.reset(instance);
            // The wrapped pool's result is returned as given.
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";
}
