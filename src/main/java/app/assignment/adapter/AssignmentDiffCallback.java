package app.assignment.adapter;

import app.base.model.Assignment;

import d.r.b.q;

import g.m.b.j_2;

/**
 * Stateless, so one shared INSTANCE serves every adapter.
 */
public final class AssignmentDiffCallback extends q.d_2 {
    public final static AssignmentDiffCallback INSTANCE = new AssignmentDiffCallback();

    /**
     * Contents match when name, both dates, marks and status are equal. A change only in
     * assignmentType counts as unchanged, so that row is not bound again.
     */
    @Override
    public boolean a(final Object oldObject, final Object newObject) {
        final Assignment oldItem = (Assignment) oldObject;
        final Assignment newItem = (Assignment) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");

        return j_2.b(oldItem.name, newItem.name) &&
                j_2.b(oldItem.submissionDate, newItem.submissionDate) &&
                j_2.b(oldItem.issuedDate, newItem.issuedDate) &&
                j_2.a(oldItem.marks, newItem.marks) &&
                j_2.b(oldItem.status, newItem.status);
    }

    /**
     * Rows match on id alone, whatever the other fields hold.
     */
    @Override
    public boolean b(final Object oldObject, final Object newObject) {
        final Assignment oldItem = (Assignment) oldObject;
        final Assignment newItem = (Assignment) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");

        return j_2.b(oldItem.id, newItem.id);
    }
}
