package app.garbetec.observers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyradex.dsl.smartedu.R;
import com.google.android.material.tabs.TabLayout;

import d.m.b.c0;
import d.m.b.m;
import d.o.x;

import app.garbetec.adapter.RoutinePagerAdapter;

import g.m.b.j_2;

import java.util.List;

/**
 * On each list of routine names, rebuilds the pager and tabs and toggles the empty state.
 */
public final class GarbeTecPagesObserver implements x {
    public final GarbeTecTabFragment fragment;

    public GarbeTecPagesObserver(GarbeTecTabFragment fragment) {this.fragment = fragment;}

    @Override
    public final void a(Object value) {
        m fragment = this.fragment;
        List list = (List) value;
        int defaultFlag = GarbeTecTabFragment.DEFAULT_FLAG;
        j_2.f(fragment, "this$0");
        c0 childFragmentManager = fragment.j();
        j_2.e(childFragmentManager, "childFragmentManager");
        j_2.e(list, "it");
        // A new pager adapter is built for every emission, replacing the previous one below.
        RoutinePagerAdapter pagerAdapter = new RoutinePagerAdapter(childFragmentManager, list);
        // the empty state is shown only when there are no routine pages
        if (list.isEmpty()) {
            // Requires fragment.J to be set and to contain this layout; otherwise setVisibility is
            // called on null.
            View rootView = fragment.J;
            ((LinearLayout) (rootView == null ? null : rootView.findViewById(R.id.empty_class_routine_layout)))
                    .setVisibility(View.VISIBLE);
        } else {
            View rootView1 = fragment.J;
            ((LinearLayout) (rootView1 == null ? null : rootView1.findViewById(R.id.empty_class_routine_layout)))
                    .setVisibility(View.GONE);
        }
        // The pager gets its adapter before the tabs are linked, so the tabs are built from the
        // pages just set.
        View rootView2 = fragment.J;
        ((ViewPager) (rootView2 == null ? null : rootView2.findViewById(R.id.view_pager))).setAdapter(pagerAdapter);
        View rootView3 = fragment.J;
        // tabs and view_pager must both exist under fragment.J, or the calls below run on null.
        TabLayout tabLayout = (TabLayout) (rootView3 == null ? null : rootView3.findViewById(R.id.tabs));
        View rootView4 = fragment.J;
        tabLayout.setupWithViewPager(
                (ViewPager) (rootView4 == null ? null : rootView4.findViewById(R.id.view_pager))
        );
    }
}
