package app.course.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import e.f.b.b0.b_2;
import g.m.b.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holder for one course's content. Fields are final, but the section list is kept by
 * reference as passed in. Any later change to that list also changes equals, hashCode and what
 * gets written to a parcel.
 */
@SuppressLint("ParcelCreator")
public final class ContentDetail implements Parcelable {

    public static final Creator<ContentDetail> CREATOR = new Creator<ContentDetail>() {
        @Override
        public ContentDetail createFromParcel(Parcel parcel) {
            ArrayList sections;
            // The first int is a presence flag. 0 means the list was null; otherwise a size
            // follows, then that many sections. An empty list comes back as an empty list, not as
            // null.
            if (parcel.readInt() == 0) {
                sections = null;
            } else {
                int size = parcel.readInt();
                sections = new ArrayList(size);
                // The size comes straight from the parcel. A negative value makes the ArrayList
                // constructor throw before the loop runs.
                for (int i = 0; i != size; i++) {
                    // Each section reads its own fields from the shared cursor. It must stop
                    // exactly after its last field, or every field read below is misaligned.
                    sections.add(ContentSection.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right, so these reads follow the write order: id
            // flag and value, image, language, name, then the totalTime flag and value. Reordering
            // here or in writeToParcel shifts every later field.
            return new ContentDetail(sections, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        @Override
        public ContentDetail[] newArray(int size) {
            return new ContentDetail[size];
        }
    };

    @b_2("content_details")
    public final List<ContentSection> contentDetails;

    @b_2("id")
    public final Integer id;

    @b_2("image")
    public final String image;

    @b_2("language")
    public final String language;

    @b_2("name")
    public final String name;

    @b_2("total_time")
    public final Double totalTime;

    public ContentDetail(List<ContentSection> contentDetails, Integer id, String image, String language, String name, Double totalTime) {
        this.contentDetails = contentDetails;
        this.id = id;
        this.image = image;
        this.language = language;
        this.name = name;
        this.totalTime = totalTime;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDetail)) {
            return false;
        }
        ContentDetail contentDetail = (ContentDetail) obj;
        return j_2.b(this.contentDetails, contentDetail.contentDetails) && j_2.b(this.id, contentDetail.id) && j_2.b(this.image, contentDetail.image) && j_2.b(this.language, contentDetail.language) && j_2.b(this.name, contentDetail.name) && j_2.b(this.totalTime, contentDetail.totalTime);
    }

    public int hashCode() {
        List<ContentSection> sections = this.contentDetails;
        // Uses the 31-multiplier chain in field order, with 0 for each null field. An instance
        // whose fields are all null hashes to 0.
        int hashCode = (sections == null ? 0 : sections.hashCode()) * 31;
        Integer idValue = this.id;
        int hashCode2 = (hashCode + (idValue == null ? 0 : idValue.hashCode())) * 31;
        String imageValue = this.image;
        int hashCode3 = (hashCode2 + (imageValue == null ? 0 : imageValue.hashCode())) * 31;
        String languageValue = this.language;
        int hashCode4 = (hashCode3 + (languageValue == null ? 0 : languageValue.hashCode())) * 31;
        String nameValue = this.name;
        int hashCode5 = (hashCode4 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        Double time = this.totalTime;
        return hashCode5 + (time != null ? time.hashCode() : 0);
    }

    public String toString() {
        StringBuilder e = new StringBuilder("ContentDetail(contentDetails=");
        e.append(this.contentDetails);
        e.append(", id=");
        e.append(this.id);
        e.append(", image=");
        e.append(this.image);
        e.append(", language=");
        e.append(this.language);
        e.append(", name=");
        e.append(this.name);
        e.append(", totalTime=");
        e.append(this.totalTime);
        e.append(')');
        return e.toString();
    }

    /**
     * This layout must stay in step with CREATOR.createFromParcel. Nullable boxed values get a 0/1
     * flag, and strings rely on Parcel's own null handling.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        List<ContentSection> sections = this.contentDetails;
        if (sections == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(sections.size());
            for (ContentSection contentSection : sections) {
                contentSection.writeToParcel(parcel, flags);
            }
        }
        Integer idValue = this.id;
        if (idValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(idValue.intValue());
        }
        parcel.writeString(this.image);
        parcel.writeString(this.language);
        parcel.writeString(this.name);
        Double time = this.totalTime;
        if (time == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(time.doubleValue());
    }
}
