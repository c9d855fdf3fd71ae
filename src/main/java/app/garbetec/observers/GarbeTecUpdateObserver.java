package app.garbetec.observers;

import d.o.x;

import app.garbetec.adapter.GarbeTecAdapter;

import g.m.b.j_2;

import java.util.List;

/**
 * Hands each received list of class routines to the adapter.
 */
public final class GarbeTecUpdateObserver implements x {
    public final GarbeTecAdapter adapter;

    public GarbeTecUpdateObserver(GarbeTecAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void a(Object value) {
        GarbeTecAdapter adapter = this.adapter;
        List list = (List) value;
        int defaultFlag = RoutineFragment.DEFAULT_FLAG;
        j_2.f(adapter, "$garbeTecListAdapter");
        // The list goes in as received, and a_4.b always runs right after e, in that order.
        adapter.e(list);
        adapter.a_4.b();
    }
}
