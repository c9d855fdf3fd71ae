package app.base.listener;

/**
 * Receives the id of a tapped course card.
 */
public interface OnCourseItemClickListener {
    void onItemClick(int courseId);
}
