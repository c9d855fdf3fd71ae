/*
 * Tells ListAdapter how to compare StudentInfo rows: identity is the numeric id, and content is
 * the value plus the label.
 */
package app.student.info;

import app.base.model.StudentInfo;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StudentInfoDiffCallback extends DiffUtil.ItemCallback {
        /**
         * One instance is shared because the callback holds no state.
         */
        public static final StudentInfoDiffCallback INSTANCE = new StudentInfoDiffCallback();

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
                StudentInfo oldItem = (StudentInfo) oldObject;
                StudentInfo newItem = (StudentInfo) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Intrinsics.areEqual treats two nulls as equal, so rows with the same null value
                // count as unchanged.
                return Intrinsics.areEqual(oldItem.info, newItem.info) &&
                        Intrinsics.areEqual(oldItem.infoName, newItem.infoName);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
                StudentInfo oldItem = (StudentInfo) oldObject;
                StudentInfo newItem = (StudentInfo) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Rows with the same id are treated as the same item even if their text changed;
                // areContentsTheSame then decides whether to rebind.
                return oldItem.id == newItem.id;
        }
}
