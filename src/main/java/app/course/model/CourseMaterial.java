/*
 * Describes one course material item: two descriptions, an id, a type, a name and a url, each
 * mapped from a JSON key. It is the innermost record of the parcel tree:
 * ContentSection.writeToParcel writes it, and ContentSection's CREATOR reads it back through this
 * class's own CREATOR. All fields except the id are strings, so only the id needs a presence flag
 * in the parcel. equals, hashCode and toString each cover all six fields.
 */
package app.course.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class CourseMaterial implements Parcelable {

    public static final Creator<CourseMaterial> CREATOR = new Creator<CourseMaterial>() {
        @Override
        public CourseMaterial createFromParcel(Parcel parcel) {
            // Reads fullDescription, then the id flag and value, then materialType, name,
            // shortDescription and url, matching writeToParcel; left-to-right argument evaluation
            // keeps this order. An id of 42 appears as 1, 42, and a null id as a single 0.
            return new CourseMaterial(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CourseMaterial[] newArray(int size) {
            return new CourseMaterial[size];
        }
    };

    @SerializedName("full_description")
    public final String fullDescription;

    @SerializedName("id")
    public final Integer id;

    @SerializedName("material_type")
    public final String materialType;

    @SerializedName("name")
    public final String name;

    @SerializedName("short_description")
    public final String shortDescription;

    @SerializedName("url")
    public final String url;

    /**
     * Takes all six values as given; each may be null.
     */
    public CourseMaterial(String fullDescription, Integer id, String materialType, String name, String shortDescription, String url) {
        this.fullDescription = fullDescription;
        this.id = id;
        this.materialType = materialType;
        this.name = name;
        this.shortDescription = shortDescription;
        this.url = url;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseMaterial)) {
            return false;
        }
        CourseMaterial courseMaterial = (CourseMaterial) obj;
        // Compares all six fields null-safely, so two materials with every field null are equal.
        return Intrinsics.areEqual(this.fullDescription, courseMaterial.fullDescription) && Intrinsics.areEqual(this.id, courseMaterial.id) && Intrinsics.areEqual(this.materialType, courseMaterial.materialType) && Intrinsics.areEqual(this.name, courseMaterial.name) && Intrinsics.areEqual(this.shortDescription, courseMaterial.shortDescription) && Intrinsics.areEqual(this.url, courseMaterial.url);
    }

    public int hashCode() {
        String fullDescriptionValue = this.fullDescription;
        // Folds the fields in declaration order with multiplier 31, with null counting as 0; for
        // instance, a material with only id 5 set hashes to 5 times 31 to the fourth power, which
        // is 4617605.
        int hashCode = (fullDescriptionValue == null ? 0 : fullDescriptionValue.hashCode()) * 31;
        Integer idValue = this.id;
        int hashCode2 = (hashCode + (idValue == null ? 0 : idValue.hashCode())) * 31;
        String materialTypeValue = this.materialType;
        int hashCode3 = (hashCode2 + (materialTypeValue == null ? 0 : materialTypeValue.hashCode())) * 31;
        String nameValue = this.name;
        int hashCode4 = (hashCode3 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String shortDescriptionValue = this.shortDescription;
        int hashCode5 = (hashCode4 + (shortDescriptionValue == null ? 0 : shortDescriptionValue.hashCode())) * 31;
        String urlValue = this.url;
        return hashCode5 + (urlValue != null ? urlValue.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CourseMaterial(fullDescription=");
        builder.append(this.fullDescription);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", materialType=");
        builder.append(this.materialType);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", shortDescription=");
        builder.append(this.shortDescription);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Writes the fields in the exact order CREATOR reads them; writeString handles null strings
     * itself, so only the id is preceded by a 1 or 0 flag.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fullDescription);
        Integer idValue = this.id;
        if (idValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(idValue.intValue());
        }
        parcel.writeString(this.materialType);
        parcel.writeString(this.name);
        parcel.writeString(this.shortDescription);
        parcel.writeString(this.url);
    }
}
