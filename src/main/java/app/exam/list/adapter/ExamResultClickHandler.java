/*
 * Opens ExamDetailActivity for a tapped quiz, using the context of the exam-group row that created
 * this handler.
 */
package app.exam.list.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.cyradex.dsl.smartedu.ui.exam.view.ExamDetailActivity;

import app.base.model.Quiz;
import app.base.ui.OnExamClickListener;

public final class ExamResultClickHandler implements OnExamClickListener {

    public final ExamListAdapter.ExamViewHolder holder;

    public ExamResultClickHandler(ExamListAdapter.ExamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onExamClick(@NonNull Quiz quiz) {
        final Intent intent = new Intent(holder.rootView.getContext(), ExamDetailActivity.class);
        // The extra's key is ExamDetailActivity's fully qualified class name, so the detail screen
        // must read the quiz under that same key.
        intent.putExtra(ExamDetailActivity.class.getName(), quiz);
        holder.rootView.getContext().startActivity(intent);
    }
}
