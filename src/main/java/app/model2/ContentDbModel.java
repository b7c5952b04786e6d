/*
 * Immutable value object for one content entry: a numeric contentId, string workId and stageId,
 * text, creation and update times kept as strings, and a list of CourseDetailsFileDbModel files.
 * Every field is nullable and set once by the constructor. equals and hashCode use all seven
 * fields in declaration order, and toString prints them under shortened labels.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentDbModel {

    @Nullable
    public final Integer contentId;

    @Nullable
    public final String workId;

    @Nullable
    public final String stageId;

    @Nullable
    public final String text;

    /**
     * Timestamps are plain strings, compared as text, so two strings naming the same instant in
     * different formats count as different.
     */
    @Nullable
    public final String createdAt;

    @Nullable
    public final String updatedAt;

    /**
     * Files are compared and hashed by list contents in order, via each CourseDetailsFileDbModel's own equals
     * and hashCode.
     */
    @Nullable
    public final List<CourseDetailsFileDbModel> files;

    /**
     * No argument is checked; the list reference is stored as passed, so later changes the caller
     * makes to that list show up here and change hashCode.
     */
    public ContentDbModel(@Nullable Integer contentId, @Nullable String workId, @Nullable String stageId, @Nullable String text, @Nullable String createdAt, @Nullable String updatedAt, @Nullable List<CourseDetailsFileDbModel> files) {
        this.contentId = contentId;
        this.workId = workId;
        this.stageId = stageId;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.files = files;
    }

    @Nullable
    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the typed field as a raw List, so callers receive an unchecked list.
     */
    @Nullable
    public final List getFiles() {
        return this.files;
    }

    @Nullable
    public final Integer getContentId() {
        return this.contentId;
    }

    @Nullable
    public final String getStageId() {
        return this.stageId;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final String getWorkId() {
        return this.workId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentDbModel)) {
            return false;
        }
        ContentDbModel that = (ContentDbModel) other;

        // contentId is compared by Integer value through the null-safe Intrinsics.areEqual; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workId, that.workId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stageId, that.stageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, that.files)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts with contentId's hash or 0 when null, then does result * 31 + next for each later
        // field. Example: contentId 5 with everything else null gives 5 * 31^6, which wraps on int
        // overflow.
        int result = this.contentId == null ?
                0 :
                this.contentId.hashCode();
        result = (result * 31) + (this.workId == null ?
                0 :
                this.workId.hashCode());
        result = (result * 31) + (this.stageId == null ?
                0 :
                this.stageId.hashCode());
        result = (result * 31) + (this.text == null ?
                0 :
                this.text.hashCode());
        result = (result * 31) + (this.createdAt == null ?
                0 :
                this.createdAt.hashCode());
        result = (result * 31) + (this.updatedAt == null ?
                0 :
                this.updatedAt.hashCode());
        result = (result * 31) + (this.files == null ?
                0 :
                this.files.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // contentId, workId and stageId appear under the labels "ID", "workID" and "stageID", so
        // log searches must use those labels rather than the field names.
        return "ContentDbModel(" +
                "ID=" + this.contentId +
                ", workID=" + this.workId +
                ", stageID=" + this.stageId +
                ", text=" + this.text +
                ", createdAt=" + this.createdAt +
                ", updatedAt=" + this.updatedAt +
                ", files=" + this.files +
                ")";
    }
}
