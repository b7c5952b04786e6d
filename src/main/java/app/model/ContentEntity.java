/*
 * Immutable content record tied to a work id and a stage id, carrying text, creation and update
 * timestamps and its attached files. Equality checks all seven fields in declaration order;
 * hashing uses the same order with a 31 multiplier and treats any null field as 0. Only createdAt,
 * files, text and updatedAt have getters; the ids are reached through the public fields.
 */
package app.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class ContentEntity {

    public final Integer id;
    public final String workId;
    public final String stageId;
    public final String text;
    /**
     * Date is mutable and the reference is stored as given, so changing the passed Date later
     * alters this entity's equality and hash.
     */
    public final Date createdAt;
    public final Date updatedAt;
    public final List<ContentFileEntity> files;

    public ContentEntity(Integer id, String workId, String stageId, String text, Date createdAt,
                         Date updatedAt, List<ContentFileEntity> files) {
        this.id = id;
        this.workId = workId;
        this.stageId = stageId;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.files = files;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final List<ContentFileEntity> getFiles() {
        return this.files;
    }

    public final String getText() {
        return this.text;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContentEntity)) {
            return false;
        }

        ContentEntity o = (ContentEntity) other;

        if (!Objects.equals(this.id, o.id)) {
            return false;
        } else if (!Objects.equals(this.workId, o.workId)) {
            return false;
        } else if (!Objects.equals(this.stageId, o.stageId)) {
            return false;
        } else if (!Objects.equals(this.text, o.text)) {
            return false;
        } else if (!Objects.equals(this.createdAt, o.createdAt)) {
            // Date equality compares the millisecond instant, so two separately built timestamps
            // for the same moment match.
            return false;
        } else if (!Objects.equals(this.updatedAt, o.updatedAt)) {
            return false;
        } else if (!Objects.equals(this.files, o.files)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // With only text set to "a" (97) and every other field null, the chain gives 97 * 31 * 31
        // * 31 = 2889727.
        return (((((((this.id == null ? 0 : this.id.hashCode()) * 31
                + (this.workId == null ? 0 : this.workId.hashCode())) * 31
                + (this.stageId == null ? 0 : this.stageId.hashCode())) * 31
                + (this.text == null ? 0 : this.text.hashCode())) * 31
                + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31
                + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31
                + (this.files == null ? 0 : this.files.hashCode()));
    }

    public String toString() {
        return "ContentEntity(ID=" + (this.id) + ", workID=" + (this.workId) + ", stageID=" +
                (this.stageId) + ", text=" + (this.text) + ", createdAt=" + (this.createdAt) +
                ", updatedAt=" + (this.updatedAt) + ", files=" + (this.files) + ")";
    }
}
