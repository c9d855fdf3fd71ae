/*
 * Binds one quiz result per row inside an exam group: the name, a score line, and a tap handler on
 * the row's root layout. Lists are diffed with ExamResultDiffCallback. The owning row sets the
 * public clickListener field after creating this adapter. Each row's ExamResultClickListener looks
 * the field up only when tapped, so it can be assigned or replaced after binding.
 */
package app.exam.list.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import app.base.model.Quiz;
import app.base.ui.OnExamClickListener;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public final class ExamResultAdapter extends ListAdapter {

    @Nullable
    public OnExamClickListener clickListener;

    public ExamResultAdapter() {
        super(ExamResultDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ExamResultViewHolder holder = (ExamResultViewHolder) viewHolder;
        final Quiz quiz = (Quiz) getItem(position);

        TextView name = holder.rootView.findViewById(R.id.exam_title);
        name.setText(quiz == null ? null : quiz.name);

        TextView score = holder.rootView.findViewById(R.id.exam_result_score);
        // A score of 85, for example, concatenates to "Score: 85 %".
        score.setText("Score: " + (quiz == null ? null : quiz.score) + " %");

        // A new listener is made on each bind so that it captures this row's current quiz.
        holder.rootView.findViewById(R.id.root_layout).setOnClickListener(new ExamResultClickListener(
                this, holder, quiz
        ));
    }

    @NonNull
    @Override
    public ExamResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ExamResultViewHolder viewHolder = new ExamResultViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_exam_list, parent, false)
        );

        return viewHolder;
    }

    public final class ExamResultViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        public ExamResultViewHolder(View rootView) {
            super(rootView);
            Intrinsics.checkNotNullParameter(rootView, "view");

            this.rootView = rootView;
        }
    }
}
