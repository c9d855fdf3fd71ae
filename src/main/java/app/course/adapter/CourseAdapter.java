package app.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.OnCourseItemClickListener;
import app.base.model.Course;

import com.bumptech.glide.Glide;
import com.cyradex.dsl.smartedu.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows courses as cards. A card click reports the course id through onItemClickListener, which
 * may stay null so that clicks are ignored.
 */
public final class CourseAdapter extends ListAdapter {
    /**
     * {@link OnCourseItemClickListener} instance.
     */
    public OnCourseItemClickListener onItemClickListener;


    /**
     * Default constructor.
     */
    public CourseAdapter() {
        super(CourseDiffCallback.instance);
    }


    /**
     * Create and returns a new view holder.
     *
     * @param parent   A container view group that hosts the item view.
     * @param viewType View type of the item to be created.
     * @return New view holder object.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        R.layout.item_course,
                        parent,
                        false
                );
        return new CourseViewHolder(view);
    }


    /**
     * Binds the item at the given position to the view holder.
     *
     * @param viewHolder View holder to populate data.
     * @param position   Position of the data in the data list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CourseViewHolder holder = (CourseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Course course = (Course) getItem(position);
        Intrinsics.checkNotNullExpressionValue(course, "getItem(position)");

        holder.bind(course);
        // The listener reads the holder's position when clicked, so a card moved without a new bind
        // still reports the item it shows.
        holder.cardView.setOnClickListener(new CourseItemClickListener(this, holder));
    }


    /**
     * Inner rather than static, so each holder is tied to the adapter that created it, unlike the
     * holders in the other adapters.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final View root;

        public final CardView cardView;

        public CourseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(CourseAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            root = view;
            final CardView cardView = view.findViewById(R.id.card_view_course);
            Intrinsics.checkNotNullExpressionValue(cardView, "view.card_view_course");
            this.cardView = cardView;
        }

        /**
         * A null completedPercentage shows 0 progress. Other values are truncated toward zero, so
         * 87.9 shows as 87.
         */
        public void bind(Course course) {
            // course.image must be bare base64 text: "abc" becomes "data:image/png;base64,abc". A
            // data prefix already in the value would appear twice.
            final String base64Image = "data:image/png;base64," + course.image;
            // Loads the course image from its base64 data
            Glide.with(root.getContext())
                    .load(base64Image)
                    .error(R.drawable.ic_baseline_warning_24)
                    .into((ImageView) root.findViewById(R.id.course_image));

            ((ProgressBar) root.findViewById(R.id.progress_horizontal_course_progress))
                    .setProgress(course.completedPercentage == null ? 0 : (int) course.completedPercentage.doubleValue());
            ((TextView) root.findViewById(R.id.course_name)).setText(course.course);
        }
    }

}
