package app.base;

import android.app.Application;

import com.cyradex.dsl.smartedu.MyApplication;

public abstract class BaseApplication extends Application {

    public final f.a.a.a.a.a component = new f.a.a.a.a.a(new f.a.a.a.a.b_2() {});

    @Override
    public void onCreate() {
        f.a.a.a.a.a component = this.component;
        // Builds the injector once; later calls reuse it.
        if (component.a == null) {
            // Double-checked under the lock so that concurrent callers build only one injector.
            synchronized (component.b) {
                if (component.a == null) {
                    f.a.a.a.b.a contextModule = new f.a.a.a.b.a(this);
                    component.a = new AppInjector(contextModule, null);
                }
            }
        }
        ((ApplicationInjector) component.a).inject((MyApplication) this);
        super.onCreate();
    }
}
