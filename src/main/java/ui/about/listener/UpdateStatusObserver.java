package ui.about.listener;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.cyradex.dsl.smartedu.ui.about.view.AboutActivity;

import app.base.model.ApplicationVersion;
import com.cyradex.dsl.smartedu.util.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns update-check results on the About screen into a dialog or a spinner.
 */
public final class UpdateStatusObserver implements Observer {

    public final AboutActivity activity;

    public UpdateStatusObserver(AboutActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        AboutActivity activity = this.activity;
        Resource<ApplicationVersion> resource = (Resource) obj;
        int requestCode = AboutActivity.DEFAULT_REQUEST_CODE;
        // Branches follow the status enum's declaration order (0 error, 1 success, 2 loading, 3
        // unauthorized). Reordering the constants changes which branch runs.
        int ordinal = resource.status.ordinal();
        AlertDialog.Builder builder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) return;
                    Log.e("AboutActivity", "checkForUpdateButtonClickListener: Un-authorized");
                    return;
                }
                activity.loadingManager.show();
                return;
            }
            activity.loadingManager.hide();
            ApplicationVersion version = resource.data;
            if (Intrinsics.areEqual("1.0.5", version == null ? null : version.version)) return;
            UpdateButtonListener listener = new UpdateButtonListener(activity);
            builder = new AlertDialog.Builder(activity);
            builder.setTitle("Update Available!");
            // Not cancelable: only the UPDATE button can close this dialog.
            builder.setCancelable(false);
            builder.setMessage("A new version is available on playstore. Update now!");
            builder.setPositiveButton("UPDATE", listener);
        }
        else {
            activity.loadingManager.hide();
            builder = new AlertDialog.Builder(activity);
            DismissListener listener = DismissListener.INSTANCE;
            builder.setTitle("Warning!");
            builder.setMessage("There was an error occurred! Please try again later.");
            builder.setPositiveButton("OKAY", listener);
        }
        // Reached only from the error and success branches; loading and unauthorized return early
        // without a dialog.
        builder.create().show();
    }
}
