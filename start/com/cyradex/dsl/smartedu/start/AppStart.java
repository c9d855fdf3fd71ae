/*
 * Runs the app in one Robolectric test. It reads the data file named by the smartedu.data
 * property, starts the portal through StartSupport and stops it in a finally block, builds
 * whatever activity the package's launch intent names, and signs in through that activity's
 * WebView. Robolectric only records started intents, so the activity that AuthActivity starts is
 * built by hand from its intent, made visible, and polled until the home screen is filled. Only
 * then are its texts printed and its window drawn to a bitmap.
 */
package com.cyradex.dsl.smartedu.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyradex.dsl.smartedu.R;
import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import portal.PortalStandIn;

/**
 * Starts the app the way its users do: the portal stand-in first, then the launcher activity under
 * Robolectric, signed in with the data file's first student; prints what the home screen shows and
 * saves a picture of it to target/home-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppStart {

    @Test
    public void start() throws Exception {
        Path data = Paths.get(System.getProperty("smartedu.data", "stubs/portal/portal-data.json"));
        JsonObject student = JsonParser.parseString(Files.readString(data))
                .getAsJsonObject().getAsJsonArray("students").get(0).getAsJsonObject();
        PortalStandIn portal = StartSupport.startPortal(data);
        System.out.println("Portal stand-in: " + portal.address());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // The launcher comes from the manifest, so AuthActivity is not named here; the cast
            // below still requires it to be one.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity auth = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                    .setup().get();
            System.out.println("Launcher: " + auth.getClass().getSimpleName());

            WebView webView = auth.findViewById(R.id.web_view_authentication);
            StartSupport.signIn(webView, student.get("username").getAsString(), student.get("password").getAsString());
            StartSupport.awaitSignInWork((AuthActivity) auth);
            Intent next = shadowOf(auth).getNextStartedActivity();
            // visible() attaches and lays out the window; without it the decor view has no size,
            // and createBitmap below would throw for a zero width.
            Activity main = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
            System.out.println("Signed in, now showing: " + main.getClass().getSimpleName());

            RecyclerView cards = main.findViewById(R.id.recycler_view_navigation);
            TextView firstClass = main.findViewById(R.id.class_time_text_view);
            // Polls for up to 30 s until the navigation list has 8 cards, each with an icon
            // drawable, and the class line shows a class rather than the empty-day text, since the
            // portal's answers arrive asynchronously.
            StartSupport.idleUntil(() -> cards.getChildCount() == 8
                    && iconsShown(cards) && !"No class today".contentEquals(firstClass.getText()), 30_000);

            List<String> texts = new ArrayList<>();
            StartSupport.collectTexts(main.getWindow().getDecorView(), texts);
            System.out.println("Home screen shows:");
            texts.forEach(text -> System.out.println("  " + text.replace('\n', ' ')));

            View screen = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            Files.createDirectories(Paths.get("target"));
            try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/home-screen.png");
        } finally {
            // Stopping in finally ends the portal's server even when a wait times out or a cast
            // fails.
            portal.stop();
        }
    }

    /**
     * True for a list with no children, which is why the caller also requires 8 of them.
     */
    private static boolean iconsShown(RecyclerView cards) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (((ImageView) cards.getChildAt(i).findViewById(R.id.icon_image_view)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
