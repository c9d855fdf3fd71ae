/*
 * Drives the About screen's update check against the portal. A portal whose app_version is newer
 * than the installed 1.0.5 brings an update dialog whose positive button opens the store listing,
 * or the web listing once only a browser can take it. An equal version only shows and dismisses
 * the loading dialog, and a stopped portal brings a warning. checkForUpdate taps the button and
 * waits for the dialog, and texts gathers every text in a dialog's window.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyradex.dsl.smartedu.start.StartSupport;
import com.cyradex.dsl.smartedu.ui.about.view.AboutActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AboutTest extends AppTestCase {

    /** Taps Check for update and waits for the dialog that ends the check. */
    private static AlertDialog checkForUpdate(AboutActivity about) {
        about.findViewById(R.id.check_for_update_button).performClick();
        // The wait asks for an AlertDialog because the LoadingManager dialog, a plain Dialog, is
        // shown first and is not one.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void aboutOffersTheStoreListingForANewerVersion() throws Exception {
        AboutActivity about = launch(AboutActivity.class, openFromHome(7));
        // The installed version equals the portal data's app_version, so no update can be offered
        // until that data is changed.
        assertEquals("Version: 1.0.5", ((TextView) about.findViewById(R.id.app_version_text_view)).getText().toString());
        // The portal is restarted on a temporary copy whose app_version is raised to 1.0.6. The
        // shared resource file stays unchanged for the other tests.
        Path data = Files.createTempFile("portal", ".json");
        Files.writeString(data, Files.readString(Paths.get("src/test/resources/portal-test-data.json"))
                .replace("\"app_version\": \"1.0.5\"", "\"app_version\": \"1.0.6\""));
        portal.stop();
        portal = StartSupport.startPortal(data);

        AlertDialog update = checkForUpdate(about);
        assertTrue(texts(update).contains("Update Available!"));
        assertEquals("UPDATE", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click queued before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=com.cyradex.dsl.smartedu"), shadowOf(about).getNextStartedActivity().getData());

        // Without a store app the listing opens on the web.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyradex.dsl.smartedu"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that no activity resolves fails. The store
        // intent now fails, and only the web intent, which resolves to the browser entry added
        // above, can start.
        shadowOf(about.getApplication()).checkActivities(true);
        checkForUpdate(about).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web.getData(), shadowOf(about).getNextStartedActivity().getData());
    }

    @Test
    public void sameVersionShowsNothingAndAnErrorWarns() throws Exception {
        AboutActivity about = launch(AboutActivity.class, openFromHome(7));
        // The loading dialog is kept so that the test can tell when the check ends.
        Dialog loading = about.loadingManager.dialog;
        about.findViewById(R.id.check_for_update_button).performClick();
        idleUntil(() -> shadowOf(loading).hasBeenDismissed());
        // assertSame shows that no other dialog followed the loading one, so an equal version
        // brings no message.
        assertSame(loading, ShadowDialog.getLatestDialog());

        // With the portal stopped, the request fails, and the failure must show the Warning!
        // dialog.
        portal.stop();
        assertTrue(texts(checkForUpdate(about)).contains("Warning!"));
    }
}
