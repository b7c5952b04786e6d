/*
 * Immutable parcelable value that describes a file by name, link, MIME type and a resource flag.
 * Equality and hashing cover all four fields. The two mask-based members reproduce
 * default-argument and copy behaviour. writeToParcel and Creator keep the same field order, so a
 * parceled instance comes back equal.
 */
package com.tornetra.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileViewModel implements Parcelable {

    public final String filename;

    public final String link;

    public final String mimeType;

    public final boolean isResource;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FileViewModel> CREATOR = new Creator();

    public FileViewModel(String filename, String link, String mimeType, boolean isResource) {
        this.filename = filename;
        this.link = link;
        this.mimeType = mimeType;
        this.isResource = isResource;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public FileViewModel(String filename, String link, String mimeType, boolean isResource, int mask, DefaultConstructorMarker marker) {
        // Defaults are null for filename and link, an empty string for mimeType and false for
        // isResource; the marker is ignored. For example, mask 5 (bits 1 and 4) gives filename
        // null and mimeType "", while link and isResource come from the arguments.
        this((mask & 1) != 0 ? null : filename, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? "" : mimeType, (mask & 8) != 0 ? false : isResource);
    }

    // Arguments whose bit is set in mask are taken from the given model.
    public static FileViewModel copy$default(FileViewModel model, String filename, String link, String mimeType, boolean isResource, int mask, Object marker) {
        // For example, mask 8 keeps model.isResource and takes filename, link and mimeType from
        // the arguments; mask 0 uses every argument as given.
        return model.copy((mask & 1) != 0 ? model.filename : filename, (mask & 2) != 0 ? model.link : link, (mask & 4) != 0 ? model.mimeType : mimeType,
                (mask & 8) != 0 ? model.isResource : isResource);
    }

    public final FileViewModel copy(String filename, String link, String mimeType, boolean isResource) {
        return new FileViewModel(filename, link, mimeType, isResource);
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final boolean isResource() {
        return this.isResource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileViewModel)) {
            return false;
        }
        FileViewModel model = (FileViewModel) o;
        if (!Objects.equals(this.filename, model.filename)) {
            return false;
        }
        if (!Objects.equals(this.link, model.link)) {
            return false;
        }
        if (!Objects.equals(this.mimeType, model.mimeType)) {
            return false;
        }
        return this.isResource == model.isResource;
    }

    @Override
    public int hashCode() {
        // filename and link are null-checked but mimeType is not, so hashing needs a non-null
        // mimeType. The result is ((f*31 + l)*31 + m)*31 + r, where r is 1 for a resource, over
        // the same fields equals compares.
        int result = (this.filename == null ? 0 : this.filename.hashCode()) * 31;
        result = ((result + (this.link != null ? this.link.hashCode() : 0)) * 31 + this.mimeType.hashCode()) * 31;
        return result + (this.isResource ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FileViewModel(filename=" + this.filename + ", link=" + this.link + ", mimeType=" + this.mimeType + ", isResource=" + this.isResource + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.filename);
        out.writeString(this.link);
        out.writeString(this.mimeType);
        // The boolean is written as 1 or 0. Creator reads the three strings in this same order and
        // treats any non-zero int as true.
        out.writeInt(this.isResource ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<FileViewModel> {
        @Override
        public final FileViewModel createFromParcel(Parcel in) {
            return new FileViewModel(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0
            );
        }

        @Override
        public final FileViewModel[] newArray(int size) {
            return new FileViewModel[size];
        }
    }
}
