package app.course.adapter;

import android.util.Log;
import android.view.View;

import app.base.listener.OnResourceItemClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the row position fixed at bind time, not an id, so the receiver must map it back to its
 * own list. Clicks do nothing while the adapter has no listener or the position is -1.
 */
public final class ResourceFolderClickListener implements View.OnClickListener {
    /**
     * Attached adapter.
     */
    public final ResourceFolderAdapter adapter;

    /**
     * Position of the item.
     */
    public final int position;

    /**
     * Constructor for {@link ResourceFolderClickListener}
     *
     * @param adapter  Attached adapter.
     * @param position Position of the item.
     */
    public ResourceFolderClickListener(final ResourceFolderAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Invoked when the view is clicked.
     *
     * @param view The linear layout of the clicked item.
     */
    @Override
    public final void onClick(final View view) {
        final ResourceFolderAdapter adapter = this.adapter;
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final OnResourceItemClickListener onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener != null) {
            // -1 marks an item without an adapter position
            if (position != -1) {
                // Uses the same log tag and message as the content detail listener.
                Log.d("CourseResourceFolderAda", "onBindViewHolder: ItemClicked");
                onItemClickListener.onItemClick(position);
            }
        }
    }
}
