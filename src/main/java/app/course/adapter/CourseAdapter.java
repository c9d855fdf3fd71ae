package app.course.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.OnCourseItemClickListener;
import app.base.model.Course;

import com.cyradex.dsl.smartedu.R;

import d.r.b.w;

import e.c.a.h_2;
import e.c.a.i_2;

import g.m.b.j_2;

/**
 * Shows courses as cards. A card click reports the course id through onItemClickListener, which
 * may stay null so that clicks are ignored.
 */
public final class CourseAdapter extends w {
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
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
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
    public void c(RecyclerView.a0 viewHolder, int position) {
        final CourseViewHolder holder = (CourseViewHolder) viewHolder;
        j_2.f(holder, "holder");
        final Course course = (Course) c.f.get(position);
        j_2.e(course, "getItem(position)");

        holder.bind(course);
        // A new listener is made on every bind, so a recycled card always carries the position of
        // the item it currently shows.
        holder.cardView.setOnClickListener(new CourseItemClickListener(this, position));
    }


    /**
     * Inner rather than static, so each holder is tied to the adapter that created it, unlike the
     * holders in the other adapters.
     */
    public final class CourseViewHolder extends RecyclerView.a0 {
        public final View root;

        public final CardView cardView;

        public CourseViewHolder(View view) {
            super(view);
            j_2.f(CourseAdapter.this, "this$0");
            j_2.f(view, "view");
            root = view;
            final CardView cardView = view.findViewById(R.id.card_view_course);
            j_2.e(cardView, "view.card_view_course");
            this.cardView = cardView;
        }

        /**
         * A null completedPercentage shows 0 progress. Other values are truncated toward zero, so
         * 87.9 shows as 87.
         */
        public void bind(Course course) {
            final View root = this.root;
            // course.image must be bare base64 text: "abc" becomes "data:image/png;base64,abc". A
            // data prefix already in the value would appear twice.
            final String base64Image = "data:image/png;base64," + course.image;
            i_2 requestManager = e.c.a.b_2.d(root.getContext());
            // Loads the course image from its base64 data
            final h_2 requestBuilder = (h_2) new h_2(requestManager.e_4, requestManager, Drawable.class, requestManager.f)
                    .C(base64Image)
                    .f(R.drawable.ic_baseline_warning_24);
            requestBuilder.B((ImageView) root.findViewById(R.id.course_image));

            ((ProgressBar) root.findViewById(R.id.progress_horizontal_course_progress))
                    .setProgress(course.completedPercentage == null ? 0 : (int) course.completedPercentage.doubleValue());
            ((TextView) root.findViewById(R.id.course_name)).setText(course.course);
        }
    }

}
