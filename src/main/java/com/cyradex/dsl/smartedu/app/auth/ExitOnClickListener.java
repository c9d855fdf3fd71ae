package com.cyradex.dsl.smartedu.app.auth;

import android.content.DialogInterface;

/**
 * Stateless, so one INSTANCE is shared. Every button closes the app, as Quit does.
 */
public final class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final static ExitOnClickListener INSTANCE = new ExitOnClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        QuitOnClickListener.INSTANCE.onClick(dialog, which);
    }
}
