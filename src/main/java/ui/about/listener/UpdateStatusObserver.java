/*
 * Reacts to each update-check result on the About screen. Loading shows the spinner. Success hides
 * it and offers an update when the reported version differs from the built-in one. An error hides
 * it and shows a warning. Both dialog branches end in the shared create-and-show call at the
 * bottom.
 */
package ui.about.listener;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.cyradex.dsl.smartedu.ui.about.view.AboutActivity;

import app.base.model.ApplicationVersion;
import com.cyradex.dsl.smartedu.util.Resource;
import com.cyradex.dsl.smartedu.util.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusObserver implements Observer {

    public final AboutActivity activity;

    public UpdateStatusObserver(AboutActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        Resource<ApplicationVersion> resource = (Resource) obj;
        ResourceStatus status = resource.status;
        AlertDialog.Builder builder;
        if (status != ResourceStatus.ERROR) {
            // NOT_AUTHENTICATED is only logged, and any other status is ignored; neither touches
            // the spinner or shows a dialog.
            if (status != ResourceStatus.SUCCESS) {
                if (status != ResourceStatus.LOADING) {
                    if (status != ResourceStatus.NOT_AUTHENTICATED) return;
                    Log.e("AboutActivity", "checkForUpdateButtonClickListener: Un-authorized");
                    return;
                }
                activity.loadingManager.show();
                return;
            }
            activity.loadingManager.hide();
            ApplicationVersion version = resource.data;
            // Compares against the fixed string "1.0.5". A response of "1.0.5" ends here with no
            // dialog, while "1.0.6" or a null version goes on to the update dialog.
            if (Intrinsics.areEqual("1.0.5", version == null ? null : version.version)) return;
            UpdateButtonListener listener = new UpdateButtonListener(activity);
            builder = new AlertDialog.Builder(activity);
            builder.setTitle("Update Available!");
            // Not cancelable, so back or tapping outside does not close it; only the UPDATE button
            // does.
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
        builder.create().show();
    }
}
