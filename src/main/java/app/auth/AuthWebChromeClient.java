/*
 * Handles page events from the login WebView: JavaScript alerts are printed to standard output and
 * then passed to the default handling, and load progress shows or hides the AuthActivity's
 * loadingDialog.
 */
package app.auth;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;

public final class AuthWebChromeClient extends WebChromeClient {
    public final AuthActivity activity;

    public AuthWebChromeClient(final AuthActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        final String alertMessage = "Alert: " + message;

        System.out.println(alertMessage);

        // The default WebChromeClient returns false here, which leaves the WebView to show its own
        // alert dialog.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // WebView progress runs from 0 to 100. Only 100, a fully loaded page, calls hide(); every
        // lower value calls show().
        if (newProgress == 100) {
            activity.loadingDialog.hide();
        } else {
            activity.loadingDialog.show();
        }
    }
}
