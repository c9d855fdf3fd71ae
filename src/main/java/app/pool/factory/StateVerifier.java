package app.pool.factory;

/** Holds the pool state of a {@link PoolFactory.Poolable} object. */
public abstract class StateVerifier {

  /** Records whether the object is currently released to its pool. */
  public static final class DefaultStateVerifier extends StateVerifier {
    public boolean isReleased;
  }
}
