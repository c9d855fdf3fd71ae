package app.attendance.summary;

import d.r.b.q;

import app.base.model.AttendanceSummary;

import g.m.b.j_2;

/**
 * Stateless, so one shared instance serves every adapter that uses it.
 */
public final class AttendanceDiffCallback extends q.d_2 {
    public static final AttendanceDiffCallback INSTANCE = new AttendanceDiffCallback();

    @Override
    public boolean a(Object oldObject, Object newObject) {
        AttendanceSummary oldItem = (AttendanceSummary) oldObject;
        AttendanceSummary newItem = (AttendanceSummary) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        // Match only when name, present and absent are all equal.
        return j_2.b(oldItem.name, newItem.name) &&
                j_2.b(oldItem.present, newItem.present) &&
                j_2.b(oldItem.absent, newItem.absent);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        AttendanceSummary oldItem = (AttendanceSummary) oldObject;
        AttendanceSummary newItem = (AttendanceSummary) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        // Only the name is compared, so summaries with equal names match here even when their
        // counts differ.
        return j_2.b(oldItem.name, newItem.name);
    }

}
