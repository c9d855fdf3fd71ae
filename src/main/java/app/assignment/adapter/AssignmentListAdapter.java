/*
 * Shows Assignment items in a RecyclerView, one row inflated from item_assignment for each entry.
 * The list comes from submitList calls, and AssignmentDiffCallback decides which rows were added,
 * removed or changed. onCreateViewHolder inflates a row and wraps it in AssignmentViewHolder.
 * onBindViewHolder then writes five fields of the Assignment at that position into the row's
 * TextViews.
 */
package app.assignment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.model.Assignment;

import com.cyradex.dsl.smartedu.R;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentListAdapter extends ListAdapter {

    public AssignmentListAdapter() {
        // ListAdapter uses this callback when it diffs each newly submitted list against the
        // current one.
        super(AssignmentDiffCallback.INSTANCE);
    }

    @Override
    public AssignmentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's parameters apply.
        final View view = LayoutInflater.from(parent.getContext())
                . inflate(R.layout.item_assignment, parent, false);

        return new AssignmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final AssignmentViewHolder holder = (AssignmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem reads the list last committed by submitList, so position must be below
        // getItemCount.
        final Assignment assignment = (Assignment) getItem(position);
        Intrinsics.checkNotNullExpressionValue(assignment, "getItem(position)");

        // marks goes through String.valueOf before setText, while the other four fields are passed
        // to setText as they are.
        Intrinsics.checkNotNullParameter(assignment, "assignment");

        ((TextView) (holder.itemRoot.findViewById(R.id.assignment_name)))
                . setText(assignment.name);
        ((TextView) (holder.itemRoot.findViewById(R.id.assignment_marks)))
                . setText(String.valueOf(assignment.marks));
        ((TextView) (holder.itemRoot.findViewById(R.id.assignment_course_name)))
                . setText(assignment.assignmentType);
        ((TextView) (holder.itemRoot.findViewById(R.id.assignment_assign_date)))
                . setText(assignment.issuedDate);
        ((TextView) (holder.itemRoot.findViewById(R.id.assignment_submission_date)))
                . setText(assignment.submissionDate);
    }

    public final class AssignmentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only the row root is kept, so every bind looks up all five TextViews again by id.
         */
        public final View itemRoot;

        public AssignmentViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            this.itemRoot = view;
        }

    }

}
