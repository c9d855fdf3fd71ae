package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.model.Authentication;
import app.course.viewmodel.CourseViewModel;
import app.course.viewmodel.RemoveAllDataCoroutine;
import app.course.viewmodel.SetAuthenticationCoroutine;

import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;
import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;

import g.r.c_2;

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
     * Always returns true, so the WebView never loads any URL itself, portal or not. A null URL is
     * dropped.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (url == null)
            return true;

        final AuthActivity activity = AuthWebViewClient.this.activity;

        // The redirect's parameters follow "#", while getQueryParameter reads only the part after
        // "?".
        final String transformUrl = c_2.i(url, "#", "?",
                false, 4);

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

                // RemoveAllDataCoroutine is handed over before SetAuthenticationCoroutine. Nothing
                // here waits for either before MainActivity starts.
                final CourseViewModel dataViewModel = (CourseViewModel) activity.viewModel.getValue();
                e.f.a.a.a.M(d.h.b.e_2.A(dataViewModel), null, null,
                        new RemoveAllDataCoroutine(dataViewModel, null), 3, null);

                final CourseViewModel authViewModel = (CourseViewModel) activity.viewModel.getValue();
                e.f.a.a.a.M(d.h.b.e_2.A(authViewModel), null, null,
                        new SetAuthenticationCoroutine(authViewModel, authentication, null), 3, null);

                final Context applicationContext = activity.getApplicationContext();
                final Intent intent = new Intent(applicationContext, MainActivity.class);

                // finish() removes the login screen so Back does not return to it.
                activity.startActivity(intent);
                activity.finish();

            } else {
                // No access token in the redirect.
                activity.alertBuilder
                        .a()
                        .show();
            }

        } else {
            // Not a redirect to the portal.
            activity.alertBuilder
                    . a()
                    . show();
        }

        return true;
    }

}
