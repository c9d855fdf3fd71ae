/*
 * Connects list emissions to a NavigationAdapter, so that each emitted list replaces the adapter's
 * contents and redraws the list.
 */
package app.homepage.routine;

import android.view.View;

import app.navigation.adapter.NavigationAdapter;

import com.cyradex.dsl.smartedu.R;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Receives the navigation items and hands them to the navigation adapter. The bottom-of-list view
 * is hidden first and shown again only after a non-null list has been applied.
 */
public final class RoutineListObserver implements Observer {
    public final HomepageFragment fragment;
    /**
     * Adapter that receives every emitted list; the fragment field supplies the view in which the
     * bottom marker is looked up.
     */
    public final NavigationAdapter adapter;

    public RoutineListObserver(HomepageFragment fragment, NavigationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment homepage = fragment;
        NavigationAdapter nvAdapter = adapter;
        List navigationItems = (List) obj;
        Intrinsics.checkNotNullParameter(homepage, "this$0");
        Intrinsics.checkNotNullParameter(nvAdapter, "$adapter");
        // The bottom view is hidden on every emission, so a null list leaves it gone.
        View view2 = homepage.getView();
        (view2 == null ? null : view2.findViewById(R.id.view_bottom_of_recycler_view)).setVisibility(View.GONE);
        if (navigationItems != null) {
            nvAdapter.submitList(navigationItems);
            // notifyDataSetChanged makes every visible row rebind at once.
            nvAdapter.notifyDataSetChanged();

            View view4 = homepage.getView();
            View bottomView = view4 == null ? null : view4.findViewById(R.id.view_bottom_of_recycler_view);
            bottomView.setVisibility(View.VISIBLE);
        }
    }
}
