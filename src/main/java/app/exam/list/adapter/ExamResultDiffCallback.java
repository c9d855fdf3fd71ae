/*
 * Diffs quiz results for ExamResultAdapter: rows are matched by id, and a matched row is bound
 * again only when a shown or scoring field differs.
 */
package app.exam.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.model.Quiz;

import kotlin.jvm.internal.Intrinsics;

public final class ExamResultDiffCallback extends DiffUtil.ItemCallback {

    public static final ExamResultDiffCallback INSTANCE = new ExamResultDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Quiz oldItem = (Quiz) oldObject;
        Quiz newItem = (Quiz) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Compares the name, received marks, score and the correct, incorrect and total question
        // counts with null-safe equality. The id is left out because areItemsTheSame has already
        // matched it.
        return Intrinsics.areEqual(oldItem.name, newItem.name) &&
                Intrinsics.areEqual(oldItem.receivedMarks, newItem.receivedMarks) &&
                Intrinsics.areEqual(oldItem.score, newItem.score) &&
                Intrinsics.areEqual(oldItem.totalCorrect, newItem.totalCorrect) &&
                Intrinsics.areEqual(oldItem.totalQuestion, newItem.totalQuestion) &&
                Intrinsics.areEqual(oldItem.totalIncorrect, newItem.totalIncorrect);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Quiz oldItem = (Quiz) oldObject;
        Quiz newItem = (Quiz) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // areEqual treats two null ids as equal, so two quizzes without an id count as the same
        // item.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

}
