/*
 * Shows a list of exam groups, and each row holds its own nested RecyclerView of quiz results.
 * ListAdapter diffs submitted lists with ExamItemDiffCallback. onCreateViewHolder inflates
 * item_exam, and onBindViewHolder hands the group at that position to ExamViewHolder.setup, which
 * fills the nested list with an ExamResultAdapter. Quiz taps travel from that inner adapter
 * through ExamResultClickHandler, which opens the detail screen from this row's context.
 */
package app.exam.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import app.base.model.Exam;

import kotlin.jvm.internal.Intrinsics;

public final class ExamListAdapter extends ListAdapter {

    public ExamListAdapter() {
        super(ExamItemDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ExamViewHolder holder = (ExamViewHolder) viewHolder;
        final Exam exam = (Exam) getItem(position);

        holder.setup(exam);
    }

    @NonNull
    @Override
    public ExamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the layout params from item_exam.
        return new ExamViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exam, parent, false));
    }

    public final class ExamViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        public ExamViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            this.rootView = view;
        }

        /**
         * Runs on every bind. Each call builds a new inner adapter; the DividerItemDecoration is added
         * to the inner list on the row's first bind only, so a recycled row keeps one divider.
         */
        private void setup(@NonNull Exam exam) {
            final ExamResultAdapter examResultAdapter = new ExamResultAdapter();

            // This layout manager only supplies the orientation for the divider, and that
            // orientation is vertical by default.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.findViewById(R.id.recycler_view_exams).getContext());

            if (((RecyclerView) rootView.findViewById(R.id.recycler_view_exams)).getItemDecorationCount() == 0) {
                ((RecyclerView) rootView.findViewById(R.id.recycler_view_exams)).addItemDecoration(new DividerItemDecoration(
                        rootView.findViewById(R.id.recycler_view_exams).getContext(),
                        layoutManager.getOrientation()
                ));
            }

            examResultAdapter.submitList(exam.exams);
            ((RecyclerView) rootView.findViewById(R.id.recycler_view_exams)).setAdapter(examResultAdapter);

            // Setting the listener after submitList still works, because ExamResultClickListener
            // reads clickListener when a tap happens, not at bind time.
            examResultAdapter.clickListener = new ExamResultClickHandler(this);
        }
    }
}
