/*
 * Shows class routine entries in a RecyclerView. onCreateViewHolder inflates item_class_routine
 * into a holder. onBindViewHolder takes the GarbeTec at the position and writes its subject name,
 * faculty name, start and end time into the row's four text views. Lists are submitted from
 * outside and diffed by GarbeTecDiffCallback, which also compares fields this adapter never shows.
 */
package app.garbetec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import app.base.model.GarbeTec;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of class routine entries, compared through the shared GarbeTecDiffCallback instance.
 */
public final class GarbeTecAdapter extends ListAdapter {

    public GarbeTecAdapter() {
        super(GarbeTecDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GarbeTecViewHolder holder = (GarbeTecViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        // A null item throws here instead of being skipped, so submitted lists must hold no null
        // entries.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        GarbeTec garbeTec = (GarbeTec) item;
        Intrinsics.checkNotNullParameter(garbeTec, "garbeTec");
        ((TextView) holder.itemView.findViewById(R.id.class_course_title)).setText(garbeTec.subjectName);
        ((TextView) holder.itemView.findViewById(R.id.class_course_teacher)).setText(garbeTec.facultyName);
        ((TextView) holder.itemView.findViewById(R.id.class_start_time)).setText(garbeTec.startDatetime);
        ((TextView) holder.itemView.findViewById(R.id.class_end_time)).setText(garbeTec.endDatetime);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new GarbeTecViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_routine, parent, false)
        );
    }

    /**
     * Keeps the inflated row so onBindViewHolder can find the four text views by id.
     */
    public final class GarbeTecViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hides RecyclerView.ViewHolder.itemView; both refer to the same inflated row.
         */
        public final View itemView;

        public GarbeTecViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(GarbeTecAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            itemView = view;
        }
    }
}
