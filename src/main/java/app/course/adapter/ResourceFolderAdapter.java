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
import app.course.model.CourseMaterial;

import com.cyradex.dsl.smartedu.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists course material folders. A click reports the row position through onItemClickListener,
 * which may stay null so that clicks are ignored.
 */
public final class ResourceFolderAdapter extends ListAdapter {
    /**
     * {@link OnResourceItemClickListener} instance.
     */
    public OnResourceItemClickListener onItemClickListener;

    /**
     * Default constructor.
     */
    public ResourceFolderAdapter() {
        super(ResourceFolderDiffCallback.instance);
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
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        R.layout.item_course_resource_folder,
                        parent,
                        false
                );
        // Every row uses one view type, so viewType is not read.
        return new ResourceFolderViewHolder(view);
    }


    /**
     * Binds the item at the given position to the view holder.
     *
     * @param viewHolder View holder to populate data.
     * @param position   Position of the data in the data list.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
                  int position) {
        final ResourceFolderViewHolder holder = (ResourceFolderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CourseMaterial courseMaterial = (CourseMaterial) getItem(position);
        Intrinsics.checkNotNullExpressionValue(courseMaterial, "getItem(position)");

        holder.bind(courseMaterial);
        // The listener reads the holder's position when clicked, so a row moved without a new bind
        // still reports the item it shows.
        holder.contentLayout.setOnClickListener(new ResourceFolderClickListener(this, holder));
    }


    /**
     * Custom view holder class.
     */
    public static final class ResourceFolderViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ConstraintLayout contentLayout;

        public ResourceFolderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            root = view;
            final ConstraintLayout layout = view.findViewById(R.id.linear_layout_content_folder);
            Intrinsics.checkNotNullExpressionValue(layout, "view.linear_layout_content_folder");
            contentLayout = layout;
        }

        /**
         * The number_of_materials view is given the materialType text as it stands.
         */
        public void bind(CourseMaterial courseMaterial) {
            ((TextView) root.findViewById(R.id.lecture_name)).setText(courseMaterial.name);
            ((TextView) root.findViewById(R.id.number_of_materials)).setText(courseMaterial.materialType);
        }
    }


    /**
     * {@link DiffUtil.ItemCallback} to compare the old and the new items
     * of the resource folder list.
     */
    public static final class ResourceFolderDiffCallback extends DiffUtil.ItemCallback {
        /**
         * {@link ResourceFolderDiffCallback} instance.
         */
        public static final ResourceFolderDiffCallback instance = new ResourceFolderDiffCallback();

        /**
         * Checks whether two items have the same data.
         *
         * @param oldObject The item in old list.
         * @param newObject The item in new list.
         * @return True if all compared fields are equal.
         */
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            final CourseMaterial oldItem = (CourseMaterial) oldObject;
            final CourseMaterial newItem = (CourseMaterial) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The content check leaves id out. Two items that differ only in id and match on these
            // five fields count as having the same content.
            return Intrinsics.areEqual(oldItem.name, newItem.name) &&
                    Intrinsics.areEqual(oldItem.fullDescription, newItem.fullDescription) &&
                    Intrinsics.areEqual(oldItem.shortDescription, newItem.shortDescription) &&
                    Intrinsics.areEqual(oldItem.materialType, newItem.materialType) &&
                    Intrinsics.areEqual(oldItem.url, newItem.url);
        }

        /**
         * Checks whether two objects represent the same item.
         *
         * @param oldObject The item in old list.
         * @param newObject The item in new list.
         * @return True if name and id are equal.
         */
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            final CourseMaterial oldItem = (CourseMaterial) oldObject;
            final CourseMaterial newItem = (CourseMaterial) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Identity needs both name and id to match, so a renamed folder counts as a different
            // item, not as a changed one.
            return Intrinsics.areEqual(oldItem.name, newItem.name) &&
                    Intrinsics.areEqual(oldItem.id, newItem.id);

        }
    }
}
