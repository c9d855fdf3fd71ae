package app.base;

/**
 * The application module handed to {@link app.base.AppInjector}; it provides nothing, and
 * BaseApplication passes null for it.
 */
public final class AppInjectorModule {}
