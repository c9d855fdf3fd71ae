package app.course.adapter;

import android.util.Log;
import android.view.View;

import app.base.listener.OnResourceItemClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the row position fixed at bind time, not an id, so the receiver must map it back to its
 * own list. Clicks do nothing while the adapter has no listener or the position is -1.
 */
public final class ContentDetailClickListener implements View.OnClickListener {
    /**
     * Attached adapter.
     */
    public final ContentDetailAdapter adapter;

    /**
     * Position of the item.
     */
    public final int position;

    /**
     * Constructor for {@link ContentDetailClickListener}.
     *
     * @param adapter  Attached adapter.
     * @param position Position of the item.
     */
    public ContentDetailClickListener(final ContentDetailAdapter adapter, final int position) {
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
        final ContentDetailAdapter adapter = this.adapter;
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final OnResourceItemClickListener onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener != null) {
            // -1 marks an item without an adapter position
            if (position != -1) {
                // Uses the same log tag and message as the resource folder listener.
                Log.d("CourseResourceFolderAda", "onBindViewHolder: ItemClicked");
                onItemClickListener.onItemClick(position);
            }
        }
    }
}
