/*
 * Forwards a tap on a navigation card to the adapter's NavigationListener, passing the row
 * position given at bind time.
 */
package app.navigation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.NavigationListener;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    public final NavigationAdapter adapter;

    public final int position;

    public NavigationClickListener(NavigationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        // Fetched on each tap, so a listener set after binding is still used.
        final NavigationListener navigationListener = this.adapter.listener;
        // Taps are ignored while no listener is set or when the stored position is
        // RecyclerView.NO_POSITION.
        if (navigationListener == null || this.position == RecyclerView.NO_POSITION) {
            return;
        }

        // The receiver gets an index into the adapter's list, for example 0 for the first card.
        navigationListener.onNavigationClick(this.position);
    }
}
