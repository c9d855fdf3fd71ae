package app.base.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The portal's answer to the app version request: the latest published version name, which may
 * be null.
 */
public final class ApplicationVersion {

    @SerializedName("version")
    public final String version;

    public ApplicationVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.version, ((ApplicationVersion) obj).version);
    }

    @Override
    public int hashCode() {
        // A null version hashes to 0.
        String versionValue = this.version;
        return versionValue == null ? 0 : versionValue.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApplicationVersion(version=");
        builder.append(this.version);
        builder.append(')');
        return builder.toString();
    }
}
