package ui.about.listener;

import android.content.DialogInterface;

import com.cyradex.dsl.smartedu.ui.about.view.AboutActivity;

public final class DismissListener implements DialogInterface.OnClickListener {

    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    public static final DismissListener INSTANCE = new DismissListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = AboutActivity.DEFAULT_REQUEST_CODE;
        dialogInterface.dismiss();
    }
}
