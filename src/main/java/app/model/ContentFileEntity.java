/*
 * Immutable reference to one stored file: a local integer id, a file id and name, a payload id, a
 * second external id, a synced flag and a link. Value equality covers all seven fields, so the
 * same file with a different link or sync state counts as a different value. Hashing treats each
 * null as 0, so a fully null instance is valid in hashed collections. Getters exist only for
 * fileId, fileName and link.
 */
package app.model;

import java.util.Objects;

public final class ContentFileEntity {

    public final Integer id;
    public final String fileId;
    public final String fileName;
    public final String payloadId;
    public final String googleId;
    /**
     * Boolean rather than boolean, so the sync state may be null, which equals treats as distinct
     * from false.
     */
    public final Boolean synced;
    public final String link;

    public ContentFileEntity(Integer id, String fileId, String fileName, String payloadId,
                             String googleId, Boolean synced, String link) {
        this.id = id;
        this.fileId = fileId;
        this.fileName = fileName;
        this.payloadId = payloadId;
        this.googleId = googleId;
        this.synced = synced;
        this.link = link;
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getLink() {
        return this.link;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContentFileEntity)) {
            return false;
        }

        ContentFileEntity o = (ContentFileEntity) other;

        if (!Objects.equals(this.id, o.id)) {
            return false;
        } else if (!Objects.equals(this.fileId, o.fileId)) {
            return false;
        } else if (!Objects.equals(this.fileName, o.fileName)) {
            return false;
        } else if (!Objects.equals(this.payloadId, o.payloadId)) {
            return false;
        } else if (!Objects.equals(this.googleId, o.googleId)) {
            return false;
        } else if (!Objects.equals(this.synced, o.synced)) {
            return false;
        } else if (!Objects.equals(this.link, o.link)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Built as a base-31 polynomial in field order; a null field contributes 0 before the next
        // multiply.
        return (((((((this.id == null ? 0 : this.id.hashCode()) * 31
                + (this.fileId == null ? 0 : this.fileId.hashCode())) * 31
                + (this.fileName == null ? 0 : this.fileName.hashCode())) * 31
                + (this.payloadId == null ? 0 : this.payloadId.hashCode())) * 31
                + (this.googleId == null ? 0 : this.googleId.hashCode())) * 31
                + (this.synced == null ? 0 : this.synced.hashCode())) * 31
                + (this.link == null ? 0 : this.link.hashCode()));
    }

    public String toString() {
        // The fileId field prints under the label fid.
        return "ContentFileEntity(ID=" + (this.id) + ", fid=" + (this.fileId) + ", fileName=" +
                (this.fileName) + ", payloadID=" + (this.payloadId) + ", googleID=" + (this.googleId) +
                ", isSynced=" + (this.synced) + ", link=" + (this.link) + ")";
    }
}
