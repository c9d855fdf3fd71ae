/*
 * Holds an immutable int id plus two strings, infoName and info, with equality, hashing and text
 * form based on all three fields. Unlike the other models here, it is neither Parcelable nor
 * annotated for Gson.
 */
package app.base.model;

import kotlin.jvm.internal.Intrinsics;

public final class StudentInfo {

    public final int id;

    public final String infoName;

    public final String info;

    public StudentInfo(int id, String infoName, String info) {
        this.id = id;
        this.infoName = infoName;
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StudentInfo))
            return false;
        StudentInfo studentInfo = (StudentInfo) other;
        // id is a primitive int, so it compares with != and needs no null handling.
        if (this.id != studentInfo.id)
            return false;
        if (!Intrinsics.areEqual(this.infoName, studentInfo.infoName))
            return false;
        if (!Intrinsics.areEqual(this.info, studentInfo.info))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 2 with both strings null gives (2*31 + 0)*31 + 0 = 1922.
        int a = this.id;
        String b = this.infoName;
        int initHash = (a * 31) + ((b == null) ? 0 : b.hashCode());
        int c = initHash * 31;
        String s = this.info;
        return c + ((s != null) ? s.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StudentInfo(id=");
        sb.append(this.id);
        sb.append(", infoName=");
        sb.append(this.infoName);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }
}
