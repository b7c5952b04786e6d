/*
 * Describes one attached file or resource: a display name, a link, an optional homework id, a
 * required MIME type, and whether the entry is a resource. Only mimeType is null-checked; the
 * other references may be null and hash as 0. A second constructor, driven by a bit mask, lets
 * callers omit any argument and receive its default instead.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileEntity {

    public final String filename;
    public final String link;
    /**
     * This is a nullable boxed id. Intrinsics.areEqual compares its value rather than box
     * identity, so two separate Integer objects holding the same number are equal.
     */
    public final Integer toHomeworkId;
    public final String mimeType;
    public final boolean isResource;

    public FileEntity(String filename, String link, Integer toHomeworkId, String mimeType, boolean isResource) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.filename = filename;
        this.link = link;
        this.toHomeworkId = toHomeworkId;
        this.mimeType = mimeType;
        this.isResource = isResource;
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

    public String toString() {
        return "FileEntity(filename=" + this.filename + ", link=" + this.link + ", toHomeworkId=" + this.toHomeworkId + ", mimeType=" + this.mimeType + ", isResource=" + this.isResource + ")";
    }

    public int hashCode() {
        String filename = this.filename;
        int result = (filename == null ? 0 : filename.hashCode()) * 31;
        String link = this.link;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        Integer toHomeworkId = this.toHomeworkId;
        // Adds toHomeworkId (0 when null), then mimeType without a null guard, relying on the
        // constructor check.
        result = (((result + (toHomeworkId != null ? toHomeworkId.hashCode() : 0)) * 31) + this.mimeType.hashCode()) * 31;
        return result + (this.isResource ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntity)) {
            return false;
        }
        FileEntity fileEntity = (FileEntity) obj;
        if (!Intrinsics.areEqual(this.filename, fileEntity.filename) || !Intrinsics.areEqual(this.link, fileEntity.link) || !Intrinsics.areEqual(this.toHomeworkId, fileEntity.toHomeworkId) || !Intrinsics.areEqual(this.mimeType, fileEntity.mimeType) || this.isResource != fileEntity.isResource) {
            return false;
        }
        return true;
    }

    // Defaults-aware constructor: each set bit in defaultsMask selects the default for that argument.
    public FileEntity(String filename, String link, Integer toHomeworkId, String mimeType, boolean isResource, int defaultsMask, DefaultConstructorMarker marker) {
        // The bits map to the arguments in order: 1, 2, 4, 8, 0x10. For example, mask 12 (4+8)
        // sets toHomeworkId to null and mimeType to an empty string, while filename, link and
        // isResource keep their passed values. The call still passes through the main constructor,
        // so its mimeType check applies.
        this((defaultsMask & 1) != 0 ? null : filename, (defaultsMask & 2) != 0 ? null : link, (defaultsMask & 4) == 0 ? toHomeworkId : null, (defaultsMask & 8) != 0 ? "" : mimeType, (defaultsMask & 0x10) != 0 ? false : isResource);
    }
}
