package app.base;

import com.cyradex.dsl.smartedu.MyApplication;

/** Provides initialization for the application. */
public interface ApplicationInjector {

  /**
   * Called from BaseApplication.onCreate before the platform onCreate runs.
   */
  void inject(final MyApplication application);
}
