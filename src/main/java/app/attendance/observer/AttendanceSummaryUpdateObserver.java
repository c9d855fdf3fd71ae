package app.attendance.observer;

import androidx.lifecycle.Observer;

import app.attendance.summary.AttendanceSummaryAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands each received list of attendance summaries to the adapter.
 */
public final class AttendanceSummaryUpdateObserver implements Observer {
    public final AttendanceSummaryAdapter adapter;

    public AttendanceSummaryUpdateObserver(AttendanceSummaryAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // The list goes in exactly as received, and notifyDataSetChanged always runs right after
        // submitList, in that order.
        adapter.submitList(list);
        adapter.notifyDataSetChanged();
    }
}
