package app.exam.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.model.Exam;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exam groups keep their identity through the id. The date also counts in the content check.
 */
public final class ExamItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ExamItemDiffCallback INSTANCE = new ExamItemDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Exam exam1 = (Exam) oldObject;
        Exam exam2 = (Exam) newObject;
        Intrinsics.checkNotNullParameter(exam1, "oldItem");
        Intrinsics.checkNotNullParameter(exam2, "newItem");

        // Date, id and the nested quiz list must all match, so a group whose quizzes changed is
        // bound again.
        return Intrinsics.areEqual(exam1.date, exam2.date) && exam1.id == exam2.id && Intrinsics.areEqual(exam1.exams, exam2.exams);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Exam exam1 = (Exam) oldObject;
        Exam exam2 = (Exam) newObject;
        Intrinsics.checkNotNullParameter(exam1, "oldItem");
        Intrinsics.checkNotNullParameter(exam2, "newItem");

        // Identity rests on the id alone.
        return exam1.id == exam2.id;
    }
}
