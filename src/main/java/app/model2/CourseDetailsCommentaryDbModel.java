/*
 * Holds one comment as an immutable value of eight nullable fields, and the constructor checks
 * none of them. equals, hashCode and toString each cover all eight fields in constructor order, so
 * instances with equal field values behave the same as map keys or set members.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsCommentaryDbModel {
    public final String author;
    public final List actions;
    public final String createdDate;
    public final String createdTime;
    public final List files;
    /**
     * id is a boxed Integer and isEdited a boxed Boolean, so either may be null; equals matches a
     * null only against another null.
     */
    public final Integer id;
    public final Boolean isEdited;
    public final String text;

    public CourseDetailsCommentaryDbModel(Integer id, String author, String text, Boolean isEdited, String createdDate, String createdTime, List actions, List files) {
        this.id = id;
        this.author = author;
        this.text = text;
        this.isEdited = isEdited;
        this.createdDate = createdDate;
        this.createdTime = createdTime;
        // The actions and files lists are stored as the caller passed them, not copied. Later
        // changes to them show through the getters and through equals and hashCode.
        this.actions = actions;
        this.files = files;
    }

    public final List getActions() {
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

    public final List getFiles() {
        return this.files;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final Boolean isEdited() {
        return this.isEdited;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsCommentaryDbModel)) {
            return false;
        }
        CourseDetailsCommentaryDbModel courseDetailsCommentaryDbModel = (CourseDetailsCommentaryDbModel) obj;
        if (!Intrinsics.areEqual(this.id, courseDetailsCommentaryDbModel.id) || !Intrinsics.areEqual(this.author, courseDetailsCommentaryDbModel.author) || !Intrinsics.areEqual(this.text, courseDetailsCommentaryDbModel.text) || !Intrinsics.areEqual(this.isEdited, courseDetailsCommentaryDbModel.isEdited) || !Intrinsics.areEqual(this.createdDate, courseDetailsCommentaryDbModel.createdDate) || !Intrinsics.areEqual(this.createdTime, courseDetailsCommentaryDbModel.createdTime) || !Intrinsics.areEqual(this.actions, courseDetailsCommentaryDbModel.actions) || !Intrinsics.areEqual(this.files, courseDetailsCommentaryDbModel.files)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int filesHash = 0;
        // Starts the fold with id and author, multiplying by 31 between terms. Every field is
        // nullable and a null adds 0, so an instance with all eight fields null hashes to 0.
        int result = ((id == null ? 0 : id.hashCode()) * 31) + (this.author == null ? 0 : this.author.hashCode());
        String text = this.text;
        result = ((((((result * 31) + (text == null ? 0 : text.hashCode())) * 31) + (this.isEdited == null ? 0 : this.isEdited.hashCode())) * 31) + (this.createdDate == null ? 0 : this.createdDate.hashCode())) * 31;
        String createdTime = this.createdTime;
        // createdTime is added before the multiply like every other step; only the operand order
        // is written the other way round.
        result = ((((createdTime == null ? 0 : createdTime.hashCode()) + result) * 31) + (this.actions == null ? 0 : this.actions.hashCode())) * 31;
        List files = this.files;
        if (files != null) {
            filesHash = files.hashCode();
        }
        return result + filesHash;
    }

    @Override
    public String toString() {
        // The id is printed under the label ID.
        return "CourseDetailsCommentaryDbModel(ID=" + this.id + ", author=" + this.author + ", text=" + this.text + ", isEdited=" + this.isEdited + ", createdDate=" + this.createdDate + ", createdTime=" + this.createdTime + ", actions=" + this.actions + ", files=" + this.files + ')';
    }
}
