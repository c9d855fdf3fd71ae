package app.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.OnResourceItemClickListener;
import app.course.model.CourseMaterial;

import com.cyradex.dsl.smartedu.R;

import d.r.b.q;
import d.r.b.w;

import g.m.b.j_2;

/**
 * Lists course material folders. A click reports the row position through onItemClickListener,
 * which may stay null so that clicks are ignored.
 */
public final class ResourceFolderAdapter extends w {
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
    public RecyclerView.a0 d(final ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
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
    public void c(final RecyclerView.a0 viewHolder,
                  int position) {
        final ResourceFolderViewHolder holder = (ResourceFolderViewHolder) viewHolder;
        j_2.f(holder, "holder");
        final CourseMaterial courseMaterial = (CourseMaterial) c.f.get(position);
        j_2.e(courseMaterial, "getItem(position)");

        holder.bind(courseMaterial);
        // A new listener is made on every bind, so a recycled row always carries the position of
        // the item it currently shows.
        holder.contentLayout.setOnClickListener(new ResourceFolderClickListener(this, position));
    }


    /**
     * Custom view holder class.
     */
    public static final class ResourceFolderViewHolder extends RecyclerView.a0 {
        public final View root;
        public final ConstraintLayout contentLayout;

        public ResourceFolderViewHolder(View view) {
            super(view);
            j_2.f(view, "view");
            root = view;
            final ConstraintLayout layout = view.findViewById(R.id.linear_layout_content_folder);
            j_2.e(layout, "view.linear_layout_content_folder");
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
     * {@link q.d_2} to compare the old and the new items
     * of the resource folder list.
     */
    public static final class ResourceFolderDiffCallback extends q.d_2 {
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
        public boolean a(Object oldObject, Object newObject) {
            final CourseMaterial oldItem = (CourseMaterial) oldObject;
            final CourseMaterial newItem = (CourseMaterial) newObject;
            j_2.f(oldItem, "oldItem");
            j_2.f(newItem, "newItem");
            // The content check leaves id out. Two items that differ only in id and match on these
            // five fields count as having the same content.
            return j_2.b(oldItem.name, newItem.name) &&
                    j_2.b(oldItem.fullDescription, newItem.fullDescription) &&
                    j_2.b(oldItem.shortDescription, newItem.shortDescription) &&
                    j_2.b(oldItem.materialType, newItem.materialType) &&
                    j_2.b(oldItem.url, newItem.url);
        }

        /**
         * Checks whether two objects represent the same item.
         *
         * @param oldObject The item in old list.
         * @param newObject The item in new list.
         * @return True if name and id are equal.
         */
        @Override
        public boolean b(Object oldObject, Object newObject) {
            final CourseMaterial oldItem = (CourseMaterial) oldObject;
            final CourseMaterial newItem = (CourseMaterial) newObject;
            j_2.f(oldItem, "oldItem");
            j_2.f(newItem, "newItem");

            // Identity needs both name and id to match, so a renamed folder counts as a different
            // item, not as a changed one.
            return j_2.b(oldItem.name, newItem.name) &&
                    j_2.b(oldItem.id, newItem.id);

        }
    }
}
