package com.cyradex.dsl.smartedu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyradex.dsl.smartedu.data.persistant.SmartEduDatabase;
import com.cyradex.dsl.smartedu.start.StartSupport;
import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;
import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;

import app.data.dao.AppDataSource;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.PortalStandIn;

/**
 * Runs the app as its users do, against the portal stand-in serving the tests' own data
 * (portal-test-data.json: "tester" with data, "newcomer" with none, both with password "secret").
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected PortalStandIn portal;

    @Before
    public void startPortal() throws Exception {
        // The database is kept in a static field; each test's application gets a new one.
        SmartEduDatabase.INSTANCE = null;
        portal = StartSupport.startPortal(Paths.get("src/test/resources/portal-test-data.json"));
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** Signs in from the launcher; returns the intent that opens the home screen. */
    protected Intent signIn(String username) throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        StartSupport.signIn(auth.findViewById(R.id.web_view_authentication), username, "secret");
        StartSupport.awaitSignInWork(auth);
        return shadowOf(auth).getNextStartedActivity();
    }

    /** Signs in, opens the home screen and taps its navigation card at the position. */
    protected Intent openFromHome(int position) throws Exception {
        MainActivity main = launch(MainActivity.class, signIn("tester"));
        RecyclerView cards = main.findViewById(R.id.recycler_view_navigation);
        idleUntil(() -> cards.getChildCount() == 8);
        cards.getChildAt(position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Opens the screen, recreates it as a rotation does, and counts the fragments it then holds. */
    protected static int fragmentsAfterRecreate(Class<? extends AppCompatActivity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().recreate().get()
                .getSupportFragmentManager().getFragments().size();
    }

    protected static void idleUntil(BooleanSupplier condition) {
        StartSupport.idleUntil(condition, 20_000);
    }

    protected static AppDataSource dao() {
        return ((MyApplication) ApplicationProvider.getApplicationContext()).getRepository().getDao();
    }

    /** Runs one of the app's suspend calls to its end. */
    @SuppressWarnings("unchecked")
    protected static <T> T await(java.util.function.Function<Continuation<? super T>, Object> call) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> call.apply((Continuation<? super T>) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
