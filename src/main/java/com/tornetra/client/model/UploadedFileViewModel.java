/*
 * Parcelable holder for a file chosen for upload. The content Uri, uuid, local filename and size
 * are fixed, while the server file id, server filename and upload progress can be changed in place
 * through setters. Equality and hashing cover all seven fields, mutable ones included.
 * writeToParcel and Creator share one field order.
 */
package com.tornetra.client.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadedFileViewModel implements Parcelable {
    public String fileId;

    public final Uri uri;

    public final String uuid;

    public final String filename;

    public String serverFilename;

    public final long size;

    public float uploadProgress;

    public static final Parcelable.Creator<UploadedFileViewModel> CREATOR = new Creator();

    public UploadedFileViewModel(String fileId, Uri uri, String uuid, String filename, String serverFilename, long size, float uploadProgress) {
        this.fileId = fileId;
        this.uri = uri;
        this.uuid = uuid;
        this.filename = filename;
        this.serverFilename = serverFilename;
        this.size = size;
        this.uploadProgress = uploadProgress;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public UploadedFileViewModel(String fileId, Uri uri, String uuid, String filename, String serverFilename, long size, float uploadProgress, int mask, DefaultConstructorMarker marker) {
        // Only fileId, filename, serverFilename and uploadProgress have defaults: bits 1, 8, 16
        // and 64, giving null, null, null and 0.0. uri, uuid and size always come from the
        // arguments. Example: mask 65 gives fileId null and uploadProgress 0.0, with every other
        // value passed through.
        this((mask & 1) != 0 ? (String) null : fileId, uri, uuid, (mask & 8) != 0 ? (String) null : filename, (mask & 16) != 0 ? (String) null : serverFilename, size, (mask & 64) != 0 ? 0.0F : uploadProgress);
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getServerFilename() {
        return this.serverFilename;
    }

    public final long getSize() {
        return this.size;
    }

    public final float getUploadProgress() {
        return this.uploadProgress;
    }

    /**
     * The three setters change fields that equals and hashCode read, so the hash changes after
     * each call; a hash-based collection holding the instance needs it removed before the change
     * and added again after.
     */
    public final void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public final void setServerFilename(String serverFilename) {
        this.serverFilename = serverFilename;
    }

    public final void setUploadProgress(float uploadProgress) {
        this.uploadProgress = uploadProgress;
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
        if (!(o instanceof UploadedFileViewModel)) {
            return false;
        }
        UploadedFileViewModel model = (UploadedFileViewModel) o;
        if (!Objects.equals(this.fileId, model.fileId)) {
            return false;
        }
        if (!Objects.equals(this.uri, model.uri)) {
            return false;
        }
        if (!Objects.equals(this.uuid, model.uuid)) {
            return false;
        }
        if (!Objects.equals(this.filename, model.filename)) {
            return false;
        }
        if (!Objects.equals(this.serverFilename, model.serverFilename)) {
            return false;
        }
        if (this.size != model.size) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // which agrees with the floatToIntBits value used in hashCode.
        if (Float.compare(this.uploadProgress, model.uploadProgress) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // uri and uuid are hashed without a null check, so hashing needs both to be non-null; the
        // other references add 0 when null.
        int result = (((this.fileId == null ? 0 : this.fileId.hashCode()) * 31 + this.uri.hashCode()) * 31 + this.uuid.hashCode()) * 31;
        result = (result + (this.filename == null ? 0 : this.filename.hashCode())) * 31;
        // Long.hashCode folds the high 32 bits into the low 32, so sizes of 2^32 bytes or more
        // still change the hash.
        return ((result + (this.serverFilename != null ? this.serverFilename.hashCode() : 0)) * 31 + Long.hashCode(this.size)) * 31 + Float.floatToIntBits(this.uploadProgress);
    }

    @Override
    public String toString() {
        return "UploadedFileViewModel(fileId=" + this.fileId + ", uri=" + this.uri + ", uuid=" + this.uuid + ", filename=" + this.filename
                + ", serverFilename=" + this.serverFilename + ", size=" + this.size + ", uploadProgress=" + this.uploadProgress + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.fileId);
        // writeParcelable records the Uri's class name before its contents, which is why
        // createFromParcel passes a class loader to readParcelable.
        out.writeParcelable(this.uri, flags);
        out.writeString(this.uuid);
        out.writeString(this.filename);
        out.writeString(this.serverFilename);
        out.writeLong(this.size);
        out.writeFloat(this.uploadProgress);
    }

    public static final class Creator implements Parcelable.Creator<UploadedFileViewModel> {
        @Override
        public final UploadedFileViewModel createFromParcel(Parcel in) {
            return new UploadedFileViewModel(
                    in.readString(),
                    (Uri) in.readParcelable(UploadedFileViewModel.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readLong(),
                    in.readFloat()
            );
        }

        @Override
        public final UploadedFileViewModel[] newArray(int size) {
            return new UploadedFileViewModel[size];
        }
    }
}
