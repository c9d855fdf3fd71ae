/*
 * Dialog button listener that closes its dialog and then recreates the AuthActivity, which
 * rebuilds the login screen.
 */
package app.auth;

import android.content.DialogInterface;

import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;

public final class RecreateOnClickListener implements DialogInterface.OnClickListener {
    public final AuthActivity activity;

    public RecreateOnClickListener(final AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Dismissing first closes the dialog's window before recreate() destroys the activity it
        // belongs to.
        dialog.dismiss();

        activity.recreate();
    }
}
