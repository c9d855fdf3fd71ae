/*
 * Dialog button listener that only closes its dialog; it holds no state, so the single shared
 * INSTANCE is reused.
 */
package app.auth;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final static DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
