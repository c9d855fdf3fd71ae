/*
 * Tells DiffUtil how to compare AttendanceSummary rows for AttendanceSummaryAdapter. A row counts
 * as the same item when its name matches, and as unchanged when name, present and absent all
 * match. One shared INSTANCE serves every adapter.
 */
package app.attendance.summary;

import androidx.recyclerview.widget.DiffUtil;

import app.base.model.AttendanceSummary;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceDiffCallback extends DiffUtil.ItemCallback {
    public static final AttendanceDiffCallback INSTANCE = new AttendanceDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        AttendanceSummary oldItem = (AttendanceSummary) oldObject;
        AttendanceSummary newItem = (AttendanceSummary) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual treats two nulls as equal, so summaries with null names and equal counts count
        // as unchanged.
        return Intrinsics.areEqual(oldItem.name, newItem.name) &&
                Intrinsics.areEqual(oldItem.present, newItem.present) &&
                Intrinsics.areEqual(oldItem.absent, newItem.absent);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        AttendanceSummary oldItem = (AttendanceSummary) oldObject;
        AttendanceSummary newItem = (AttendanceSummary) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Name is the identity key. Example: old name "Math" with present 3 and new name "Math"
        // with present 4 is the same item with changed contents, so the row is rebound rather than
        // removed and reinserted.
        return Intrinsics.areEqual(oldItem.name, newItem.name);
    }

}
