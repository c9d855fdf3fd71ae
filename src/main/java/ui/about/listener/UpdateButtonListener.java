/*
 * Dialog button handler that closes the dialog, then sends the user to this app's Play Store page.
 */
package ui.about.listener;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyradex.dsl.smartedu.ui.about.view.AboutActivity;

public final class UpdateButtonListener implements DialogInterface.OnClickListener {

    public final AboutActivity activity;

    public UpdateButtonListener(AboutActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        try {
            // Tries the market: link first so the Store app handles it. When no app handles that
            // scheme, startActivity throws ActivityNotFoundException and the https address is
            // opened instead.
            activity.startActivity(new Intent(
                    "android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())
            ));
        } catch (ActivityNotFoundException exception) {
            activity.startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
            ));
        }
    }
}
