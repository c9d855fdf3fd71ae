package com.cyradex.dsl.smartedu.app.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/**
 * Stateless, so one INSTANCE is shared. Every button closes the app: the dialog is dismissed and
 * the activity that shows it finishes with every activity below it.
 */
public final class QuitOnClickListener implements DialogInterface.OnClickListener {
    public final static QuitOnClickListener INSTANCE = new QuitOnClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        Context context = ((Dialog) dialog).getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((Activity) context).finishAffinity();
    }
}
