package app.base;

import android.app.Application;

import com.cyradex.dsl.smartedu.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends Application {

    // Builds the injector once, on the first generatedComponent() call; later calls reuse it. The
    // manager locks so that concurrent callers build only one injector.
    public final ApplicationComponentManager component = new ApplicationComponentManager(
            () -> new AppInjector(new ApplicationContextModule(this), null));

    @Override
    public void onCreate() {
        ((ApplicationInjector) component.generatedComponent()).inject((MyApplication) this);
        super.onCreate();
    }
}
