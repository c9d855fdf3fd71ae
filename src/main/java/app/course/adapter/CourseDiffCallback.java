package app.course.adapter;

import app.base.model.Course;

import d.r.b.q;

import g.m.b.j_2;

/**
 * Compares courses by id for identity and by five fields for content.
 */
public final class CourseDiffCallback extends q.d_2 {
    /**
     * {@link CourseDiffCallback} instance.
     */
    public static final CourseDiffCallback instance = new CourseDiffCallback();

    /**
     * Checks whether two items have the same data.
     *
     * @param oldObject The item in old list.
     * @param newObject The item in new list.
     * @return True if all compared fields are equal.
     */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        final Course oldItem = (Course) oldObject;
        final Course newItem = (Course) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        // enrolled and completionDate are compared even though the card does not show them, so a
        // change to either still counts as changed content.
        return j_2.b(oldItem.course, newItem.course) &&
                j_2.b(oldItem.id, newItem.id) &&
                j_2.b(oldItem.enrolled, newItem.enrolled) &&
                j_2.a(oldItem.completedPercentage, newItem.completedPercentage) &&
                j_2.b(oldItem.completionDate, newItem.completionDate);
    }

    /**
     * Checks whether two objects represent the same item.
     *
     * @param oldObject The item in old list.
     * @param newObject The item in new list.
     * @return True if the ids are equal.
     */
    @Override
    public boolean b(Object oldObject, Object newObject) {
        final Course oldItem = (Course) oldObject;
        final Course newItem = (Course) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");

        // Identity rests on id alone, so a course keeps its row when its name or progress changes.
        return j_2.b(oldItem.id, newItem.id);

    }
}
