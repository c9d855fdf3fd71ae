package app.base;

import com.cyradex.dsl.smartedu.MyApplication;

public final class AppInjector extends BaseInjector {

    /**
     * Both arguments are ignored, and inject does nothing.
     */
    public AppInjector(final f.a.a.a.b.a component, final AppInjectorModule module) { }

    @Override
    public void inject(final MyApplication application) {  }
}
