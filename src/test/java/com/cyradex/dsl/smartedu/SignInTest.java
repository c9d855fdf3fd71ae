/*
 * Robolectric tests of AuthActivity's sign-in path: the network check with its Warning dialog, the
 * WebViewClient's handling of each redirect URL, the token stored through the DAO before
 * MainActivity opens, and the loading dialog driven by page progress. setConnected must run before
 * an activity is built or retried. shownDialog checks and returns the newest dialog, and click
 * presses a button and then runs the main looper.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.base.model.Authentication;
import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;
import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class SignInTest extends AppTestCase {

    /**
     * Fails unless the newest recorded dialog still shows the given title, and the given texts on
     * its positive button and on the other button named by its DialogInterface constant.
     */
    private static AlertDialog shownDialog(String title, String positive, int otherButton, String other) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(positive, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(other, dialog.getButton(otherButton).getText().toString());
        return dialog;
    }

    /**
     * AlertDialog delivers a button's listener and its dismissal as main-looper messages, so
     * idling makes the click's effects visible to the caller's next check.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes the shadow ConnectivityManager report an available Wi-Fi network, either CONNECTED or
     * DISCONNECTED, as its active network.
     */
    private static void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    @Test
    public void withoutNetworkWarnsWithExitAndTryAgain() {
        setConnected(false);
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity first = controller.get();
        // Without network, setup() loads no page.
        assertNull(shadowOf((WebView) first.findViewById(R.id.web_view_authentication)).getLastLoadedUrl());

        // The network returns before Try Again is pressed, so the activity left after the click
        // passes the check and loads the authorize page.
        setConnected(true);
        click(shownDialog("Warning", "Exit", DialogInterface.BUTTON_NEUTRAL, "Try Again"), DialogInterface.BUTTON_NEUTRAL);
        AuthActivity second = controller.get();
        // A new instance from the same controller means Try Again recreated the activity.
        assertNotSame(first, second);
        WebView web = second.findViewById(R.id.web_view_authentication);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/oauth2/authorize"));

        setConnected(false);
        AuthActivity third = Robolectric.buildActivity(AuthActivity.class).setup().get();
        click(shownDialog("Warning", "Exit", DialogInterface.BUTTON_NEUTRAL, "Try Again"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(third.isFinishing());
    }

    @Test
    public void signInStoresTheTokenAndOpensHome() throws Exception {
        assertEquals(MainActivity.class.getName(), signIn("tester").getComponent().getClassName());
        Authentication stored = await(c -> dao().getAuthInfo(c));
        assertEquals("Bearer", stored.tokenType);
        assertFalse(stored.accessToken.isEmpty());
    }

    @Test
    public void aRedirectWithoutTokenFailsOtherPagesLoadAndATokenIsStoredWithItsExpiry() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        WebView web = auth.findViewById(R.id.web_view_authentication);
        // true means the app takes the URL itself: a redirect with token_type and expires_in but
        // no access_token shows Authentication Failed and starts no activity.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "http://portal.example#token_type=Bearer&expires_in=60"));
        AlertDialog dialog = shownDialog("Authentication Failed", "Quit", DialogInterface.BUTTON_NEGATIVE, "Retry");
        assertNull(shadowOf(auth).getNextStartedActivity());
        // Retry, the negative button, only closes the dialog and keeps the activity.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(auth.isFinishing());

        // The login page may pass through another site's page; the WebView loads it.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/login"));
        // The same dialog still being the newest shows that another host's page raised no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(auth).getNextStartedActivity());

        // Clock readings around the call bound the stored expiry, an absolute time in
        // milliseconds: expires_in=120 adds 120 000 ms, so with before 1 000 and after 1 005 it
        // must lie in 121 000 to 121 005.
        long before = System.currentTimeMillis();
        web.getWebViewClient().shouldOverrideUrlLoading(web,
                "https://portal.example#access_token=abc&token_type=Bearer&expires_in=120&state=s1");
        long after = System.currentTimeMillis();
        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        assertTrue(auth.isFinishing());
        // Polled because the DAO may get the token after MainActivity has been started.
        idleUntil(() -> AppTestCase.<Authentication>await(c -> dao().getAuthInfo(c)) != null);
        Authentication stored = await(c -> dao().getAuthInfo(c));
        assertEquals("abc", stored.accessToken);
        assertEquals("s1", stored.state);
        assertTrue(stored.expiresIn >= before + 120_000 && stored.expiresIn <= after + 120_000);
    }

    @Test
    public void pageProgressShowsAndHidesTheLoadingDialog() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        WebView web = auth.findViewById(R.id.web_view_authentication);
        web.getWebChromeClient().onProgressChanged(web, 40);
        assertTrue(auth.loadingDialog.dialog.isShowing());
        web.getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(auth.loadingDialog.dialog.isShowing());
    }
}
