package app.course.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.OnResourceItemClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the row's position at the time of the click, not an id, so the receiver must map it back
 * to its own list. Clicks do nothing while the adapter has no listener or the position is -1.
 */
public final class ContentDetailClickListener implements View.OnClickListener {
    /**
     * Attached adapter.
     */
    public final ContentDetailAdapter adapter;

    /**
     * Holder of the clicked row; its position is read when the click happens.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * Constructor for {@link ContentDetailClickListener}.
     *
     * @param adapter  Attached adapter.
     * @param holder   Holder of the clicked row.
     */
    public ContentDetailClickListener(final ContentDetailAdapter adapter, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Invoked when the view is clicked.
     *
     * @param view The linear layout of the clicked item.
     */
    @Override
    public final void onClick(final View view) {
        final int position = this.holder.getBindingAdapterPosition();

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final OnResourceItemClickListener onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener != null) {
            if (position != RecyclerView.NO_POSITION) {
                // Uses the same log tag and message as the resource folder listener.
                Log.d("CourseResourceFolderAda", "onBindViewHolder: ItemClicked");
                onItemClickListener.onItemClick(position);
            }
        }
    }
}
