/*
 * Injector that BaseApplication builds through its component manager and whose inject it calls
 * from onCreate, before Application.onCreate.
 */
package app.base;

import com.cyradex.dsl.smartedu.MyApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppInjector extends BaseInjector {

    public AppInjector(final ApplicationContextModule contextModule, final AppInjectorModule module) { }

    @Override
    public void inject(final MyApplication application) {  }
}
