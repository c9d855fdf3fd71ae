package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelKt;

import app.base.model.Authentication;
import app.course.viewmodel.RemoveAllDataCoroutineKt;
import app.course.viewmodel.SetAuthenticationCoroutineKt;

import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;
import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.course.viewmodel.CourseViewModel;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Watches the login page for the portal redirect that carries the token.
 */
public final class AuthWebViewClient extends WebViewClient {
    public final AuthActivity activity;

    public AuthWebViewClient(final AuthActivity activity) {
        super();

        this.activity = activity;
    }

    /**
     * Returns true for a redirect to the portal, which the WebView does not load itself; any other
     * address loads in the WebView, so the login page can pass through it. A null URL is dropped.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (url == null)
            return true;

        // The redirect's parameters follow "#", while getQueryParameter reads only the part after
        // "?".
        final String transformUrl = StringsKt.replace(url, "#", "?",
                false);

        final Uri uri = Uri.parse(transformUrl);

        // The query carries the access token, so it is left out of the log.
        Log.d("AuthActivity", "shouldOverrideUrlLoading: "
                + (uri == null ? null : uri.buildUpon().clearQuery().build()));

        if (uri != null &&
                (uri.toString().startsWith("https://portal.example")
                        || uri.toString().startsWith("http://portal.example"))) {

            final String accessToken = uri.getQueryParameter("access_token");
            final String expiresInSeconds = uri.getQueryParameter("expires_in");
            final String tokenType = uri.getQueryParameter("token_type");
            final String scope = uri.getQueryParameter("scope");
            final String state = uri.getQueryParameter("state");

            if (accessToken != null) {
                // expires_in is seconds from now: 3600 at now = 1,000,000 ms gives 4,600,000 ms. A
                // missing value means expiry at now, and a non-numeric value throws
                // NumberFormatException.
                final long currentTimeInMillis = System.currentTimeMillis();
                final long expiryInMillis = currentTimeInMillis
                        + TimeUnit.SECONDS.toMillis(
                        (expiresInSeconds == null)
                                ? 0L : Long.parseLong(expiresInSeconds));
                // The Date round trip returns the same millisecond value.
                final long expiresIn = new Date(expiryInMillis).getTime();

                final Authentication authentication = new Authentication(
                        accessToken, expiresIn, tokenType, scope, state);

                // removeAllData is launched before setAuthentication. Nothing
                // here waits for either before MainActivity starts.
                final CourseViewModel dataViewModel = activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(dataViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> RemoveAllDataCoroutineKt.removeAllData(dataViewModel, continuation));

                final CourseViewModel authViewModel = activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> SetAuthenticationCoroutineKt.setAuthentication(authViewModel, authentication, continuation));

                final Context applicationContext = activity.getApplicationContext();
                final Intent intent = new Intent(applicationContext, MainActivity.class);

                // finish() removes the login screen so Back does not return to it.
                activity.startActivity(intent);
                activity.finish();

            } else {
                // No access token in the redirect.
                activity.alertBuilder
                        .create()
                        .show();
            }

        } else {
            // Not a redirect to the portal: the WebView loads it.
            return false;
        }

        return true;
    }

}
