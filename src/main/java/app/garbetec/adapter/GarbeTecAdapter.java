package app.garbetec.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import d.r.b.w;

import app.base.model.GarbeTec;

import g.m.b.j_2;

import outline.Outline;

/**
 * Rows of class routine entries, compared through the shared GarbeTecDiffCallback instance.
 */
public final class GarbeTecAdapter extends w {

    public GarbeTecAdapter() {
        super(GarbeTecDiffCallback.INSTANCE);
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        GarbeTecViewHolder holder = (GarbeTecViewHolder) viewHolder;
        j_2.f(holder, "holder");
        // There is no null branch here: a null item always ends in an exception, either from these
        // checks or from the first field read.
        Object item = this.c.f.get(position);
        j_2.e(item, "getItem(position)");
        GarbeTec garbeTec = (GarbeTec) item;
        j_2.f(garbeTec, "garbeTec");
        ((TextView) holder.itemView.findViewById(R.id.class_course_title)).setText(garbeTec.subjectName);
        ((TextView) holder.itemView.findViewById(R.id.class_course_teacher)).setText(garbeTec.facultyName);
        ((TextView) holder.itemView.findViewById(R.id.class_start_time)).setText(garbeTec.startDatetime);
        ((TextView) holder.itemView.findViewById(R.id.class_end_time)).setText(garbeTec.endDatetime);
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        // Each row is inflated from item_class_routine with parent and false.
        return new GarbeTecViewHolder(
                Outline.inflate(parent, R.layout.item_class_routine, parent, false,
                        "from(parent.context)\n                .inflate(\n                    R.layout.item_class_routine,\n                    parent,\n                    false\n                )")
        );
    }

    /**
     * Keeps the inflated row so c can find the four text views by id.
     */
    public final class GarbeTecViewHolder extends RecyclerView.a0 {
        public final View itemView;

        public GarbeTecViewHolder(View view) {
            super(view);
            j_2.f(GarbeTecAdapter.this, "this$0");
            j_2.f(view, "view");
            itemView = view;
        }
    }
}
