/*
 * Tells the list adapter which fee rows are the same record and which need redrawing when a new
 * list is submitted.
 */
package ui.transactions.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.model.Fees;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDiffCallback extends DiffUtil.ItemCallback {

    public static final TransactionDiffCallback INSTANCE = new TransactionDiffCallback();

    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        Fees oldItem = (Fees) oldObject;
        Fees newItem = (Fees) newObject;
        // Contents match when amount, status and submitted date are all equal; Intrinsics.areEqual
        // treats two nulls as equal.
        return Intrinsics.areEqual(oldItem.feesAmount, newItem.feesAmount) && Intrinsics.areEqual(oldItem.status, newItem.status) && Intrinsics.areEqual(oldItem.submittedDate, newItem.submittedDate) && Intrinsics.areEqual(oldItem.status, newItem.status);
    }

    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        Fees oldItem = (Fees) oldObject;
        Fees newItem = (Fees) newObject;
        // Identity is the id alone, so two rows with null ids count as the same item.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
