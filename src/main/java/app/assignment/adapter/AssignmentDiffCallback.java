/*
 * Tells DiffUtil which old and new Assignment entries are the same row and whether a row's shown
 * fields changed. areItemsTheSame matches entries by id, and DiffUtil asks areContentsTheSame only
 * for pairs that already matched. Both methods cast their arguments to Assignment, so any other
 * item type throws ClassCastException.
 */
package app.assignment.adapter;

import app.base.model.Assignment;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Holds no state, so this one shared instance serves every adapter that uses it.
     */
    public final static AssignmentDiffCallback INSTANCE = new AssignmentDiffCallback();

    /**
     * Contents match when name, both dates, marks, status and assignmentType are equal.
     */
    @Override
    public boolean areContentsTheSame(final Object oldObject, final Object newObject) {
        final Assignment oldItem = (Assignment) oldObject;
        final Assignment newItem = (Assignment) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Intrinsics.areEqual is null-aware, so a field that is null on both sides counts as
        // unchanged and no NullPointerException can arise here.
        return Intrinsics.areEqual(oldItem.name, newItem.name) &&
                Intrinsics.areEqual(oldItem.submissionDate, newItem.submissionDate) &&
                Intrinsics.areEqual(oldItem.issuedDate, newItem.issuedDate) &&
                Intrinsics.areEqual(oldItem.marks, newItem.marks) &&
                Intrinsics.areEqual(oldItem.status, newItem.status) &&
                Intrinsics.areEqual(oldItem.assignmentType, newItem.assignmentType);
    }

    @Override
    public boolean areItemsTheSame(final Object oldObject, final Object newObject) {
        final Assignment oldItem = (Assignment) oldObject;
        final Assignment newItem = (Assignment) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Two null ids also compare equal, so such entries are treated as the same row.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
