/*
 * Rebuilds the routine tabs of GarbeTecTabFragment each time a list of routine names arrives. A
 * fresh RoutinePagerAdapter on the fragment's child fragment manager gets one page per name. The
 * empty-state layout is toggled by whether the list is empty, the adapter is set on view_pager,
 * and tabs is then linked to that pager. The fragment's view is looked up again for every step.
 */
package app.garbetec.observers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyradex.dsl.smartedu.R;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.garbetec.adapter.RoutinePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds the fragment whose view and child fragment manager every update uses.
 */
public final class GarbeTecPagesObserver implements Observer {
    public final GarbeTecTabFragment fragment;

    public GarbeTecPagesObserver(GarbeTecTabFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // A null list throws here, before any view is changed.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // A new adapter is built on every update, even for an unchanged list, so the pager's pages
        // are rebuilt each time.
        RoutinePagerAdapter pagerAdapter = new RoutinePagerAdapter(childFragmentManager, list);
        // the empty state is shown only when there are no routine pages
        if (list.isEmpty()) {
            // Requires fragment.getView() to be non-null and to contain this layout; otherwise
            // setVisibility is called on null.
            View rootView = fragment.getView();
            ((LinearLayout) (rootView == null ? null : rootView.findViewById(R.id.empty_class_routine_layout)))
                    .setVisibility(View.VISIBLE);
        } else {
            View rootView1 = fragment.getView();
            ((LinearLayout) (rootView1 == null ? null : rootView1.findViewById(R.id.empty_class_routine_layout)))
                    .setVisibility(View.GONE);
        }
        // An empty list still gets a zero-page adapter, so the pager and tabs are cleared rather
        // than left showing old pages.
        View rootView2 = fragment.getView();
        ((ViewPager) (rootView2 == null ? null : rootView2.findViewById(R.id.view_pager))).setAdapter(pagerAdapter);
        View rootView3 = fragment.getView();
        // tabs and view_pager must both exist under fragment.getView(), or the calls below run on
        // null.
        TabLayout tabLayout = (TabLayout) (rootView3 == null ? null : rootView3.findViewById(R.id.tabs));
        // Linking comes after setAdapter so the tabs are filled from the new adapter's page
        // titles.
        View rootView4 = fragment.getView();
        tabLayout.setupWithViewPager(
                (ViewPager) (rootView4 == null ? null : rootView4.findViewById(R.id.view_pager))
        );
    }
}
