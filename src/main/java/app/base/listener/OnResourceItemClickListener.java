package app.base.listener;

/**
 * Receives the position of a tapped row of a course content or material list.
 */
public interface OnResourceItemClickListener {
    void onItemClick(int position);
}
