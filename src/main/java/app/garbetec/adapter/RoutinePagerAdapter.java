package app.garbetec.adapter;

import d.m.b.c0;
import d.m.b.j0;

import g.m.b.j_2;

import java.util.List;

/**
 * One page per routine name, with the same names as page titles.
 */
public final class RoutinePagerAdapter extends j0 {
    public final List<String> titles;

    public RoutinePagerAdapter(c0 fm, List<String> names) {
        super(fm, 1);
        j_2.f(fm, "fm");
        j_2.f(names, "names");
        this.titles = names;
    }

    @Override
    public int c() {
        // An empty name list gives zero pages.
        return this.titles.size();
    }

    @Override
    public CharSequence d(int position) {
        // position must lie in 0 to size minus 1, or List.get throws IndexOutOfBoundsException.
        return this.titles.get(position);
    }
}
