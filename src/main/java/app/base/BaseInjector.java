package app.base;

/** Base implementation of {@link app.base.ApplicationInjector} that does nothing. */
public abstract class BaseInjector implements ApplicationInjector{}
