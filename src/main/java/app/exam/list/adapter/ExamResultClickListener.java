/*
 * Click listener attached to each quiz row; it forwards the row's quiz to the adapter's current
 * OnExamClickListener.
 */
package app.exam.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.model.Quiz;
import app.base.ui.OnExamClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ExamResultClickListener implements View.OnClickListener {

    public final ExamResultAdapter adapter;

    public final ExamResultAdapter.ExamResultViewHolder holder;

    /**
     * Captured at bind time. It may be null, because ExamResultAdapter accepts a null item.
     */
    public final Quiz quiz;

    public ExamResultClickListener(ExamResultAdapter adapter, ExamResultAdapter.ExamResultViewHolder holder, Quiz quiz) {
        this.adapter = adapter;
        this.holder = holder;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.holder, "this$1");
        // Read on each tap rather than stored at bind time, so a listener assigned after binding
        // still takes effect.
        final OnExamClickListener listener = this.adapter.clickListener;

        // Taps are dropped while no listener is set or when the holder reports NO_POSITION.
        if (listener == null ||
                RecyclerView.NO_POSITION == this.holder.getAdapterPosition()) {
            return;
        }

        // A null quiz is dropped here because onExamClick takes a non-null Quiz.
        if (this.quiz == null) {
            return;
        }

        listener.onExamClick(this.quiz);
    }
}
