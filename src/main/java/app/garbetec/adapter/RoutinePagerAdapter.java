/*
 * Pages one RoutineFragment per title in the list it is given; the page count and tab titles come
 * straight from that list. Each page receives its title as the EXTRA_CLASS_DAY argument, so the
 * page at a position shows the routine for the title at that same position.
 */
package app.garbetec.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.garbetec.observers.RoutineFragment;
import app.garbetec.observers.RoutineFragmentKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoutinePagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> titles;

    public RoutinePagerAdapter(FragmentManager fm, List<String> names) {
        // With this behavior only the visible page reaches RESUMED; off-screen pages stay at
        // STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(names, "names");
        // The list is kept as passed in; getCount, getPageTitle and getItem all index into it, so
        // positions run from 0 to size-1.
        this.titles = names;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is a RoutineFragment for the day named by the same position's title.
        RoutineFragment fragment = new RoutineFragment();
        Bundle arguments = new Bundle();
        // Example: titles ["A", "B"] give the page at position 1 an EXTRA_CLASS_DAY of "B".
        arguments.putString(RoutineFragmentKt.EXTRA_CLASS_DAY, this.titles.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
