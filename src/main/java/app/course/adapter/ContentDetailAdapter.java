package app.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.OnResourceItemClickListener;
import app.course.model.ContentSection;

import com.cyradex.dsl.smartedu.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

/**
 * Lists content sections with name, material count and display time. A click reports the row
 * position through onItemClickListener, which may stay null.
 */
public final class ContentDetailAdapter extends ListAdapter {
    /**
     * {@link OnResourceItemClickListener} instance.
     */
    public OnResourceItemClickListener onItemClickListener;

    /**
     * Default constructor.
     */
    public ContentDetailAdapter() {
        super(ContentDetailDiffCallback.instance);
    }


    /**
     * Create and returns a new view holder.
     *
     * @param parent   A container view group that hosts the item view.
     * @param viewType View type of the item to be created.
     * @return New view holder object.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Reuses the folder item layout, so that layout must also contain the display_time view
        // read in bind.
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        R.layout.item_course_resource_folder,
                        parent,
                        false
                );
        return new ContentDetailViewHolder(view);
    }


    /**
     * Binds the item at the given position to the view holder.
     *
     * @param viewHolder View holder to populate data.
     * @param position   Position of the data in the data list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                  int position) {
        final ContentDetailViewHolder holder = (ContentDetailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ContentSection contentSection = (ContentSection) getItem(position);
        Intrinsics.checkNotNullExpressionValue(contentSection, "getItem(position)");

        holder.bind(contentSection);
        // The listener reads the holder's position when clicked, so a row moved without a new bind
        // still reports the item it shows.
        holder.contentLayout.setOnClickListener(new ContentDetailClickListener(this, holder));
    }


    /**
     * Custom view holder class.
     */
    public static final class ContentDetailViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ConstraintLayout contentLayout;

        public ContentDetailViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            root = view;
            final ConstraintLayout layout = view.findViewById(R.id.linear_layout_content_folder);
            Intrinsics.checkNotNullExpressionValue(layout, "view.linear_layout_content_folder");
            contentLayout = layout;
        }

        /**
         * displayTime uses digit grouping and at most two decimals, with separators from the
         * default locale: 1234.5 gives "1,234.5 Min" and 3.456 gives "3.46 Min".
         */
        public void bind(ContentSection contentSection) {
            ((TextView) root.findViewById(R.id.lecture_name)).setText(contentSection.name);
            ((TextView) root.findViewById(R.id.number_of_materials)).setText("Total Resource: " + contentSection.numberOfMaterial);
            ((TextView) root.findViewById(R.id.display_time)).setText(new DecimalFormat("#,###.##").format(contentSection.displayTime) + " Min");
        }
    }


    /**
     * {@link DiffUtil.ItemCallback} to compare the old and the new items
     * of the content list.
     */
    public static final class ContentDetailDiffCallback extends DiffUtil.ItemCallback {
        /**
         * {@link ContentDetailDiffCallback} instance.
         */
        public static final ContentDetailDiffCallback instance = new ContentDetailDiffCallback();

        /**
         * Checks whether two items have the same data.
         *
         * @param oldObject The item in old list.
         * @param newObject The item in new list.
         * @return True if all compared fields are equal.
         */
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            final ContentSection oldItem = (ContentSection) oldObject;
            final ContentSection newItem = (ContentSection) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only name, displayTime and numberOfMaterial are compared; no other field of the
            // section affects this check.
            return Intrinsics.areEqual(oldItem.name, newItem.name) &&
                    Intrinsics.areEqual(oldItem.displayTime, newItem.displayTime) &&
                    Intrinsics.areEqual(oldItem.numberOfMaterial, newItem.numberOfMaterial);
        }

        /**
         * Checks whether two objects represent the same item.
         *
         * @param oldObject The item in old list.
         * @param newObject The item in new list.
         * @return True if all compared fields are equal.
         */
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            final ContentSection oldItem = (ContentSection) oldObject;
            final ContentSection newItem = (ContentSection) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Uses the same three fields as the content check, so a change to the name, time or
            // count reads as a different item rather than an update of the same one.
            return Intrinsics.areEqual(oldItem.name, newItem.name) &&
                    Intrinsics.areEqual(oldItem.displayTime, newItem.displayTime) &&
                    Intrinsics.areEqual(oldItem.numberOfMaterial, newItem.numberOfMaterial);

        }
    }
}
