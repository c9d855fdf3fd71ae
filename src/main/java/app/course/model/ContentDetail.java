/*
 * Holds one course content record that Gson fills from the JSON keys named in the annotations, and
 * that Android can pass between components as a Parcelable. The record nests a list of
 * ContentSection objects, each of which nests CourseMaterial objects, and writeToParcel writes
 * them depth first by calling each child's own writeToParcel. CREATOR must read fields back in
 * exactly the order writeToParcel writes them. equals, hashCode and toString each cover all six
 * fields.
 */
package app.course.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public final class ContentDetail implements Parcelable {

    /**
     * Rebuilds a ContentDetail from bytes written by writeToParcel, reading them in the same order
     * field for field, so adding or moving a field means changing both methods together.
     */
    public static final Creator<ContentDetail> CREATOR = new Creator<ContentDetail>() {
        @Override
        public ContentDetail createFromParcel(Parcel parcel) {
            ArrayList sections;
            // A leading 0 means the section list was null; any other value means a size int
            // follows, and then that many sections.
            if (parcel.readInt() == 0) {
                sections = null;
            } else {
                int size = parcel.readInt();
                sections = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // Each section is read by ContentSection's own CREATOR, which consumes exactly
                    // the bytes its writeToParcel produced and leaves the parcel at the id flag.
                    sections.add(ContentSection.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates constructor arguments left to right, so the reads happen in write
            // order: id flag and value, image, language, name, then totalTime flag and value. For
            // example, an id of 7 is read as flag 1 then 7, while a null totalTime is read as a
            // single 0.
            return new ContentDetail(sections, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        @Override
        public ContentDetail[] newArray(int size) {
            return new ContentDetail[size];
        }
    };

    @SerializedName("content_details")
    public final List<ContentSection> contentDetails;

    @SerializedName("id")
    public final Integer id;

    @SerializedName("image")
    public final String image;

    @SerializedName("language")
    public final String language;

    @SerializedName("name")
    public final String name;

    @SerializedName("total_time")
    public final Double totalTime;

    /**
     * Stores the arguments as given; any of them may be null.
     */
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
        // Intrinsics.areEqual is a null-safe equals, so two nulls match, and the section lists
        // compare element by element through ContentSection.equals.
        return Intrinsics.areEqual(this.contentDetails, contentDetail.contentDetails) && Intrinsics.areEqual(this.id, contentDetail.id) && Intrinsics.areEqual(this.image, contentDetail.image) && Intrinsics.areEqual(this.language, contentDetail.language) && Intrinsics.areEqual(this.name, contentDetail.name) && Intrinsics.areEqual((Object) this.totalTime, contentDetail.totalTime);
    }

    public int hashCode() {
        List<ContentSection> sections = this.contentDetails;
        // Combines the fields with a multiply-by-31 scheme and counts a null field as 0, which
        // keeps it consistent with equals; a record with every field null hashes to 0.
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
        StringBuilder builder = new StringBuilder("ContentDetail(contentDetails=");
        builder.append(this.contentDetails);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", totalTime=");
        builder.append(this.totalTime);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Writes the layout CREATOR expects: a presence flag before every nullable list or number,
     * while strings go through writeString, which records null itself.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        List<ContentSection> sections = this.contentDetails;
        if (sections == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size goes before the elements so the reader knows how many ContentSection
            // records to consume.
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
            // Returns right after the 0 flag so no double is written for a null totalTime.
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(time.doubleValue());
    }
}
