/*
 * Tells DiffUtil how to compare GarbeTec routine entries for GarbeTecAdapter. id alone decides
 * whether two entries are the same item. Six fields decide whether its contents changed, so an
 * edit to any of them rebinds the row.
 */
package app.garbetec.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.model.GarbeTec;

import kotlin.jvm.internal.Intrinsics;

public final class GarbeTecDiffCallback extends DiffUtil.ItemCallback {
    public static final GarbeTecDiffCallback INSTANCE = new GarbeTecDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        GarbeTec oldItem = (GarbeTec) oldObject;
        GarbeTec newItem = (GarbeTec) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // courseName and day are compared even though the adapter does not display them, so a
        // change in either still rebinds the row; id is left to areItemsTheSame.
        return Intrinsics.areEqual(oldItem.courseName, newItem.courseName)
                && Intrinsics.areEqual(oldItem.day, newItem.day)
                && Intrinsics.areEqual(oldItem.endDatetime, newItem.endDatetime)
                && Intrinsics.areEqual(oldItem.facultyName, newItem.facultyName)
                && Intrinsics.areEqual(oldItem.startDatetime, newItem.startDatetime)
                && Intrinsics.areEqual(oldItem.subjectName, newItem.subjectName);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        GarbeTec oldItem = (GarbeTec) oldObject;
        GarbeTec newItem = (GarbeTec) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: two entries with id 7 but different startDatetime are one item with changed
        // contents. areEqual also treats two null ids as the same item.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
