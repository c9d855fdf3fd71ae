package app.course.adapter;

import android.view.View;

import app.base.listener.OnCourseItemClickListener;
import app.base.model.Course;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the clicked course's id, not its row position, to the adapter's listener. The position is
 * fixed when the row is bound. Clicks are ignored while the adapter has no listener or the
 * position is -1.
 */
public final class CourseItemClickListener implements View.OnClickListener {
    /**
     * Attached adapter.
     */
    public final CourseAdapter adapter;

    /**
     * Position of the item.
     */
    public final int position;

    /**
     * Constructor for {@link CourseItemClickListener}
     *
     * @param adapter  Attached adapter.
     * @param position Position of the item.
     */
    public CourseItemClickListener(final CourseAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Invoked when the view is clicked.
     *
     * @param view The card view of the clicked item.
     */
    @Override
    public final void onClick(final View view) {
        final CourseAdapter adapter = this.adapter;
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final OnCourseItemClickListener onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener != null) {
            // -1 marks an item without an adapter position
            if (position != -1) {
                // The id is read from the adapter's list when the click happens, so it is the id
                // of the item at the stored position at that moment.
                final Integer courseId = ((Course) adapter.getCurrentList().get(position)).id;
                Intrinsics.checkNotNull(courseId);
                onItemClickListener.onItemClick(courseId);
            }
        }
    }
}
