/*
 * Wraps the list found under the JSON key "courses". It parcels that list as a presence int and a
 * count, followed by each Course in Course's own layout, back to back. Reading mirrors this: a 0
 * marker yields a null list, otherwise a new ArrayList is filled through Course.CREATOR one entry
 * at a time. equals and hashCode delegate to the list, so the order of courses affects both.
 */
package app.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseList implements Parcelable {
    public static final Parcelable.Creator<CourseList> CREATOR = new ParcelCreator();
    @SerializedName("courses")
    public final List<Course> courseList;

    private static final class ParcelCreator implements Parcelable.Creator<CourseList> {
        @Override // android.os.Parcelable.Creator
        public CourseList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<Course> list;
            // Marker 0 means a null list. An empty list is written as 1 then 0 and comes back as
            // an empty ArrayList, not null.
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int size = parcel.readInt();
                list = new ArrayList<>(size);
                // The loop runs exactly the stored count of times, consuming one Course layout per
                // pass, so any later data in the parcel stays aligned.
                for (int index = 0; index != size; index++) {
                    list.add(Course.CREATOR.createFromParcel(parcel));
                }
            }
            return new CourseList(list);
        }

        @Override // android.os.Parcelable.Creator
        public CourseList[] newArray(int size) {
            return new CourseList[size];
        }
    }

    public CourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseList, ((CourseList) obj).courseList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Course> list = this.courseList;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CourseList(courseList=");
        builder.append(this.courseList);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<Course> list = this.courseList;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        // Entries get no per-entry marker here, unlike Exam, so the reader relies on each Course
        // consuming exactly the fields it wrote.
        for (Course course : list) {
            course.writeToParcel(parcel, flags);
        }
    }
}
