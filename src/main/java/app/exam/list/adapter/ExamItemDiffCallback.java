/*
 * Tells ListAdapter how to diff exam groups: areItemsTheSame matches groups by their numeric id,
 * and areContentsTheSame then decides whether a matched group must be bound again. ExamListAdapter
 * passes the shared INSTANCE to its superclass constructor.
 */
package app.exam.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.model.Exam;

import kotlin.jvm.internal.Intrinsics;

public final class ExamItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One instance is shared because the callback holds no fields.
     */
    public static final ExamItemDiffCallback INSTANCE = new ExamItemDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Exam oldItem = (Exam) oldObject;
        Exam newItem = (Exam) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Date, id and the nested quiz list must all match, so a group whose quizzes changed is
        // bound again.
        return Intrinsics.areEqual(oldItem.date, newItem.date) && oldItem.id == newItem.id && Intrinsics.areEqual(oldItem.exams, newItem.exams);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Exam oldItem = (Exam) oldObject;
        Exam newItem = (Exam) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Identity is the id alone. Every group built by ExamResultObserver uses id 0, so the old
        // and new single group always count as the same item.
        return oldItem.id == newItem.id;
    }
}
