package app.garbetec.observers;

import androidx.lifecycle.Observer;

import app.garbetec.adapter.GarbeTecAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands each received list of class routines to the adapter.
 */
public final class GarbeTecUpdateObserver implements Observer {
    public final GarbeTecAdapter adapter;

    public GarbeTecUpdateObserver(GarbeTecAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(adapter, "$garbeTecListAdapter");
        // The list goes in as received, and notifyDataSetChanged always runs right after submitList,
        // in that order.
        adapter.submitList(list);
        adapter.notifyDataSetChanged();
    }
}
