package app.pool.factory;

import android.util.Log;

import androidx.core.util.Pools;

/** Creates and returns a new factory backed pool of objects. */
public final class PoolFactory {

  /** Marks a class as being pooled. */
  public interface Poolable {
    StateVerifier getPoolState();
  }

  /**
   * Creates and returns a new factory backed pool with the given size and factory.
   *
   * @param factory Used to create new instances when the pool is empty.
   * @param <T> The type of data the pool will contain.
   */
  public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
    // Every pool built here uses the shared no-op resetter, so released objects go back in
    // unchanged.
    Pools.Pool<T> pool = new Pools.SynchronizedPool<T>(size);
    @SuppressWarnings("unchecked")
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
    return new FactoryPool<T>(pool, factory, resetter);
  }

  /**
   * An interface used to create objects for a pool when the pool is empty and no object available
   * to return.
   */
  public interface Factory<T> {
    T create();
  }

  /** An interface the can be used to reset objects before they are re-added to the pool. */
  public interface Resetter<T> {
    void reset(T target);
  }

  /**
   * Takes from the wrapped pool first and falls back to the factory. Keeps a released flag on
   * Poolable objects.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // A null from the wrapped pool means nothing was available, so a new instance is built.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Runs for new and reused objects alike. getPoolState() must return a DefaultStateVerifier,
      // or the cast throws ClassCastException.
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getPoolState()).isReleased = false;
      }
      return result;
    }

    @Override
    public boolean release(T resource) {
      // The flag is set before the wrapped pool decides whether to keep the object, so it stays
      // set even when release() returns false.
      if (resource instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) resource).getPoolState()).isReleased = true;
      }
      resetter.reset(resource);
      return pool.release(resource);
    }
  }

  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object target) {
          // Do nothing.
        }
      };
}
