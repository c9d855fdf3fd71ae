package app.attendance.summary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import d.r.b.w;

import app.base.model.AttendanceSummary;

import g.m.b.j_2;

import outline.Outline;

/**
 * Rows of attendance summaries, one per item, compared through the shared AttendanceDiffCallback
 * instance given to the superclass.
 */
public final class AttendanceSummaryAdapter extends w {

    public AttendanceSummaryAdapter() {
        super(AttendanceDiffCallback.INSTANCE);
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        AttendanceSummaryViewHolder holder = (AttendanceSummaryViewHolder) viewHolder;
        j_2.f(holder, "holder");
        AttendanceSummary summary = (AttendanceSummary) this.c.f.get(position);
        // Views are written only for a non-null summary; for a null entry the row keeps whatever
        // texts it showed before.
        if (summary != null) {
            ((TextView) holder.itemView.findViewById(R.id.course_name)).setText(summary.name);
            ((TextView) holder.itemView.findViewById(R.id.is_present)).setText(j_2.j("PRESENT: ", summary.present));
            ((TextView) holder.itemView.findViewById(R.id.is_absent)).setText(j_2.j("ABSENT: ", summary.absent));
        }
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        // Each row is inflated from item_attendance_summery with parent and false.
        return new AttendanceSummaryViewHolder(
                Outline.inflate(parent, R.layout.item_attendance_summery, parent, false,
                        "from(parent.context)\n                .inflate(R.layout.item_attendance_summery, parent, false)")
        );
    }

    /**
     * Keeps the inflated row so c can find its three text views by id.
     */
    public final class AttendanceSummaryViewHolder extends RecyclerView.a0 {
        public final View itemView;

        public AttendanceSummaryViewHolder(View view) {
            super(view);
            j_2.f(AttendanceSummaryAdapter.this, "this$0");
            j_2.f(view, "view");
            itemView = view;
        }
    }
}
