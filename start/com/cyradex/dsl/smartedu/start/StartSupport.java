package com.cyradex.dsl.smartedu.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalStandIn;

/**
 * What a run of the app under Robolectric needs beside the app: the portal stand-in, the WebView's
 * part of signing in (Robolectric's WebView loads no page), and waiting for the app's background work.
 */
public final class StartSupport {
    private static final Pattern HIDDEN_INPUT =
            Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"");

    private StartSupport() {
    }

    /** Starts the portal stand-in on a free port of 127.0.0.1 and points the app's setting at it. */
    public static PortalStandIn startPortal(Path dataFile) throws IOException {
        PortalStandIn portal = PortalStandIn.start(0, dataFile);
        System.setProperty("smartedu.portal", portal.address());
        return portal;
    }

    /**
     * Does the WebView's part of signing in and no more: gets the login page that the app asked the
     * WebView to load, submits it with the given credentials, and hands the redirect URL to the
     * app's own WebViewClient. Returns that URL.
     */
    public static String signIn(WebView webView, String username, String password) throws IOException {
        String page = shadowOf(webView).getLastLoadedUrl();
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String form;
        try (Response response = http.newCall(new Request.Builder().url(page).build()).execute()) {
            form = response.body().string();
        }
        FormBody.Builder body = new FormBody.Builder().add("username", username).add("password", password);
        Matcher hidden = HIDDEN_INPUT.matcher(form);
        while (hidden.find()) {
            body.add(hidden.group(1), hidden.group(2).replace("&amp;", "&").replace("&quot;", "\""));
        }
        String location;
        try (Response response = http.newCall(new Request.Builder().url(page).post(body.build()).build()).execute()) {
            location = response.header("Location");
        }
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, location);
        return location;
    }

    /**
     * Lets the work that signing in started run to its end (clearing the stored data and storing
     * the sign-in), as it ends on the phone while it switches to the next activity.
     */
    public static void awaitSignInWork(AuthActivity auth) {
        Job work = JobKt.getJob(ViewModelKt.getViewModelScope(auth.getViewModel()).getCoroutineContext());
        idleUntil(() -> !work.getChildren().iterator().hasNext(), 10_000);
    }

    /** Runs the main looper until the condition holds; fails after the time limit. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under the given view, in layout order. */
    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
