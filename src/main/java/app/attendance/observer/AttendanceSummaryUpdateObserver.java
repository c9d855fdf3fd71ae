package app.attendance.observer;

import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;

import d.o.x;

import app.attendance.summary.AttendanceSummaryAdapter;

import g.m.b.j_2;

import java.util.List;

/**
 * Hands each received list of attendance summaries to the adapter.
 */
public final class AttendanceSummaryUpdateObserver implements x {
    public final AttendanceSummaryAdapter adapter;

    public AttendanceSummaryUpdateObserver(AttendanceSummaryAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void a(Object value) {
        AttendanceSummaryAdapter adapter = this.adapter;
        List list = (List) value;
        int defaultFlag = AttendanceActivity.DEFAULT_FLAG;
        j_2.f(adapter, "$adapter");
        // The list goes in exactly as received, and a_4.b always runs right after e, in that
        // order.
        adapter.e(list);
        adapter.a_4.b();
    }
}
