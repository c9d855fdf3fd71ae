package app.course.adapter;

import app.base.model.Course;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares courses by id for identity and by six fields for content.
 */
public final class CourseDiffCallback extends DiffUtil.ItemCallback {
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
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        final Course oldItem = (Course) oldObject;
        final Course newItem = (Course) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // enrolled and completionDate are compared even though the card does not show them, so a
        // change to either still counts as changed content.
        return Intrinsics.areEqual(oldItem.course, newItem.course) &&
                Intrinsics.areEqual(oldItem.id, newItem.id) &&
                Intrinsics.areEqual(oldItem.enrolled, newItem.enrolled) &&
                Intrinsics.areEqual(oldItem.completedPercentage, newItem.completedPercentage) &&
                Intrinsics.areEqual(oldItem.completionDate, newItem.completionDate) &&
                Intrinsics.areEqual(oldItem.image, newItem.image);
    }

    /**
     * Checks whether two objects represent the same item.
     *
     * @param oldObject The item in old list.
     * @param newObject The item in new list.
     * @return True if the ids are equal.
     */
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        final Course oldItem = (Course) oldObject;
        final Course newItem = (Course) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Identity rests on id alone, so a course keeps its row when its name or progress changes.
        return Intrinsics.areEqual(oldItem.id, newItem.id);

    }
}
