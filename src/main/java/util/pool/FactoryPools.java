package util.pool;

import android.util.Log;

import s0.f;

/**
 * Pools that create objects on demand and flag Poolable objects as they enter and leave the pool.
 */
public final class FactoryPools {
  public static final Resetter<Object> emptyResetter = new Resetter<Object>() {
    @Override public void reset(Object object) { }
  };

  /**
   * Creates a pool backed by a pool of the given size that makes new objects with the factory
   * when it has none to hand out.
   *
   * @param <T> the type of object to store in the pool
   */
  @SuppressWarnings("unchecked")
  public static <T> FactoryPool<T> create(int maxPoolSize, Factory<T> factory) {
    // The resetter does nothing, so released objects keep their contents.
    return new FactoryPool<T>(new f<T>(maxPoolSize), factory, (Resetter<T>) emptyResetter);
  }

  public static final class FactoryPool<T> implements s0.d_2<T> {
    public final Resetter<T> resetter;
    public final Factory<T> factory;
    public final s0.d_2<T> pool;

    public FactoryPool(f<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T b() {
      T result = pool.b();

      // A null from the backing pool means none is available, so the factory makes a new one.
      if (result == null) {
        result = factory.create();
        // The check comes first so that the message is built only when verbose logging is on for
        // this tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }

      // The flag is cleared on the way out and set on the way back in, before reset, in a().
      if (result instanceof Poolable) {
        ((Poolable) result).getState().a = false;
      }

      return result;
    }

    @Override
    public boolean a(T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getState().a = true;
      }
      resetter.reset(instance);

      // The backing pool's answer is passed straight back to the caller.
      return pool.a(instance);
    }
  }

  /**
   * An interface with which an object that will be pooled can give access to its reusable state
   * holder.
   */
  public interface Poolable {
    /** Returns the state holder of the implementing object. */
    c6.d_2.a_2 getState();
  }

  /**
   * An interface for allocating objects.
   *
   * @param <T> The type of object that will be allocated.
   */
  public interface Factory<T> {
    /** Returns a new instance of whatever type is managed by this factory. */
    T create();
  }

  /**
   * An interface for resetting objects when they are handed back to the pool.
   *
   * @param <T> The type of object that will be reset.
   */
  public interface Resetter<T> {
    /**
     * Reset the object, making it suitable for re-use again.
     */
    void reset(T object);
  }
}
