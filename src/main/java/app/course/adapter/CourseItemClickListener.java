package app.course.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.OnCourseItemClickListener;
import app.base.model.Course;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the clicked course's id, not its row position, to the adapter's listener. The position is
 * read when the click happens. Clicks are ignored while the adapter has no listener or the
 * position is -1.
 */
public final class CourseItemClickListener implements View.OnClickListener {
    /**
     * Attached adapter.
     */
    public final CourseAdapter adapter;

    /**
     * Holder of the clicked row; its position is read when the click happens.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * Constructor for {@link CourseItemClickListener}
     *
     * @param adapter  Attached adapter.
     * @param holder   Holder of the clicked row.
     */
    public CourseItemClickListener(final CourseAdapter adapter, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Invoked when the view is clicked.
     *
     * @param view The card view of the clicked item.
     */
    @Override
    public final void onClick(final View view) {
        final int position = this.holder.getBindingAdapterPosition();

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final OnCourseItemClickListener onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener != null) {
            if (position != RecyclerView.NO_POSITION) {
                // The id is read from the adapter's list when the click happens, so it is the id
                // of the item the row shows at that moment.
                final Integer courseId = ((Course) adapter.getCurrentList().get(position)).id;
                Intrinsics.checkNotNull(courseId);
                onItemClickListener.onItemClick(courseId);
            }
        }
    }
}
