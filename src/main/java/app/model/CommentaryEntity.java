/*
 * Immutable record of one comment: a numeric id, the author, the text, an edited flag, a creation
 * date and time kept as separate strings, a list of untyped actions and the attached files as
 * ContentFileEntity values. Equality and hashing cover all eight fields in the same order, so two
 * comments match only when every field matches, with each list compared element by element.
 * Getters expose every field except edited, which is read through the public field.
 */
package app.model;

import java.util.List;
import java.util.Objects;

public final class CommentaryEntity {

    public final Integer id;
    public final String author;
    public final String text;
    public final Boolean edited;
    public final String createdDate;
    public final String createdTime;
    /**
     * Elements are plain Object, so whether two comments are equal depends on whatever equals
     * those elements define.
     */
    public final List<Object> actions;

    public final List<ContentFileEntity> files;

    public CommentaryEntity(Integer id, String author, String text, Boolean edited,
                            String createdDate, String createdTime, List<Object> actions,
                            List<ContentFileEntity> files) {
        this.id = id;
        this.author = author;
        this.text = text;
        this.edited = edited;
        this.createdDate = createdDate;
        this.createdTime = createdTime;
        this.actions = actions;
        // Lists are stored as given, so later changes to a passed list show through this object
        // and alter its hash.
        this.files = files;
    }

    public final List<Object> getActions() {
        return this.actions;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final List<ContentFileEntity> getFiles() {
        return this.files;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CommentaryEntity)) {
            return false;
        }

        CommentaryEntity o = (CommentaryEntity) other;

        if (!Objects.equals(this.id, o.id)) {
            return false;
        } else if (!Objects.equals(this.author, o.author)) {
            return false;
        } else if (!Objects.equals(this.text, o.text)) {
            return false;
        } else if (!Objects.equals(this.edited, o.edited)) {
            return false;
        } else if (!Objects.equals(this.createdDate, o.createdDate)) {
            return false;
        } else if (!Objects.equals(this.createdTime, o.createdTime)) {
            return false;
        } else if (!Objects.equals(this.actions, o.actions)) {
            return false;
        } else if (!Objects.equals(this.files, o.files)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Each field that may be null adds 0 when null; actions and files are dereferenced without
        // a check, so both must be non-null when hashing.
        return ((((((((this.id == null ? 0 : this.id.hashCode()) * 31
                + (this.author == null ? 0 : this.author.hashCode())) * 31
                + (this.text == null ? 0 : this.text.hashCode())) * 31
                + (this.edited == null ? 0 : this.edited.hashCode())) * 31
                + (this.createdDate == null ? 0 : this.createdDate.hashCode())) * 31
                + (this.createdTime == null ? 0 : this.createdTime.hashCode())) * 31
                + this.actions.hashCode()) * 31
                + this.files.hashCode());
    }

    public String toString() {
        // Labels differ from the field names (ID, isEdited), so logged text does not match the
        // code's names one to one.
        return "CommentaryEntity(ID=" + (this.id) + ", author=" + (this.author) + ", text=" +
                (this.text) + ", isEdited=" + (this.edited) + ", createdDate=" +
                (this.createdDate) + ", createdTime=" + (this.createdTime) + ", actions=" +
                (this.actions) + ", files=" + (this.files) + ")";
    }
}
