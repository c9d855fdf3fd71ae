/*
 * Shows a list of AttendanceSummary rows in a RecyclerView. Lists handed to submitList are diffed
 * through AttendanceDiffCallback.INSTANCE. onCreateViewHolder inflates item_attendance_summery
 * into a holder, and onBindViewHolder writes the course name, present count and absent count into
 * that row's text views.
 */
package app.attendance.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import app.base.model.AttendanceSummary;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceSummaryAdapter extends ListAdapter {

    public AttendanceSummaryAdapter() {
        super(AttendanceDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AttendanceSummaryViewHolder holder = (AttendanceSummaryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AttendanceSummary summary = (AttendanceSummary) getItem(position);
        // A null item leaves a recycled row showing whatever text it was last bound with, since
        // nothing is cleared.
        if (summary != null) {
            ((TextView) holder.itemView.findViewById(R.id.course_name)).setText(summary.name);
            ((TextView) holder.itemView.findViewById(R.id.is_present)).setText(Intrinsics.stringPlus("PRESENT: ", summary.present));
            ((TextView) holder.itemView.findViewById(R.id.is_absent)).setText(Intrinsics.stringPlus("ABSENT: ", summary.absent));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; with true, inflate
        // would return the parent instead of the row.
        return new AttendanceSummaryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_summery, parent, false)
        );
    }

    /**
     * Keeps the inflated row so onBindViewHolder can find its three text views by id.
     */
    public final class AttendanceSummaryViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides RecyclerView.ViewHolder.itemView; both hold the same view, since
         * super(view) receives it too.
         */
        public final View itemView;

        public AttendanceSummaryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(AttendanceSummaryAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            itemView = view;
        }
    }
}
