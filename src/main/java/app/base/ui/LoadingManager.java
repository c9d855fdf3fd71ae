package app.base.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Shows the given layout as a dialog that the user cannot cancel, until hide is called.
 */
public final class LoadingManager {
    public final Dialog dialog;

    public LoadingManager(final Context context, final int layout) {
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    public final void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public final void hide() {
        dialog.dismiss();
    }
}
