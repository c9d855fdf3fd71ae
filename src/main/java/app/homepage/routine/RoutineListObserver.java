package app.homepage.routine;

import android.view.View;

import app.navigation.adapter.NavigationAdapter;

import com.cyradex.dsl.smartedu.R;

import d.m.b.m;
import d.o.x;

import g.m.b.j_2;

import java.util.List;

/**
 * Receives a class routine list and hands it to the navigation adapter. The bottom-of-list view is
 * hidden first and shown again only after a non-null list has been applied.
 */
public final class RoutineListObserver implements x {
    public final HomepageFragment fragment;
    public final NavigationAdapter adapter;

    public RoutineListObserver(HomepageFragment fragment, NavigationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void a(Object obj) {
        m homepage = fragment;
        NavigationAdapter nvAdapter = adapter;
        List garbeTec = (List) obj;
        int i = HomepageFragment.ZERO_VALUE;
        j_2.f(homepage, "this$0");
        j_2.f(nvAdapter, "$adapter");
        View view2 = homepage.J;
        (view2 == null ? null : view2.findViewById(R.id.view_bottom_of_recycler_view)).setVisibility(View.GONE);
        // A null list leaves the adapter's current items in place and keeps the bottom view
        // hidden.
        if (garbeTec != null) {
            nvAdapter.e(garbeTec);
            nvAdapter.a_4.b();

            View view4 = homepage.J;
            View view3 = view4 == null ? null : view4.findViewById(R.id.view_bottom_of_recycler_view);
            view3.setVisibility(View.VISIBLE);
        }
    }
}
