/*
 * Mutable value object for one file entry: a non-null filename plus nullable link, toHomeworkId
 * and isResource. Construction rejects a null filename. equals, hashCode and toString use all four
 * fields, so list equality in AnnouncementDbModel depends on them, compared element by element.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDbModel {

    /**
     * Required: the constructor's null check guards it, and hashCode calls filename.hashCode()
     * with no null branch.
     */
    @NotNull
    public String filename;

    @Nullable
    public String link;

    @Nullable
    public Integer toHomeworkId;

    /**
     * Three-state flag: null, true and false are distinct values in both equals and hashCode.
     */
    @Nullable
    public Boolean isResource;

    /**
     * Only filename is checked; a null there throws before any field is set.
     */
    public FileDbModel(@NotNull String filename, @Nullable String link, @Nullable Integer toHomeworkId, @Nullable Boolean isResource) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.filename = filename;
        this.link = link;
        this.toHomeworkId = toHomeworkId;
        this.isResource = isResource;
    }

    @NotNull
    public final String getFilename() {
        return this.filename;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    @Nullable
    public final Integer getToHomeworkId() {
        return this.toHomeworkId;
    }

    @Nullable
    public final Boolean getIsResource() {
        return this.isResource;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDbModel)) {
            return false;
        }
        FileDbModel that = (FileDbModel) other;

        // Each field is compared with the null-safe Intrinsics.areEqual, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.filename, that.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toHomeworkId, that.toHomeworkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isResource, that.isResource)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with the filename hash, then does result * 31 + next, with null adding 0. Example:
        // filename "a" (hash 97) and the rest null gives 97 * 31^3 = 2,889,727.
        int result = this.filename.hashCode();
        result = (result * 31) + (this.link == null ? 0 : this.link.hashCode());
        result = (result * 31) + (this.toHomeworkId == null ? 0 : this.toHomeworkId.hashCode());
        result = (result * 31) + (this.isResource == null ? 0 : this.isResource.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints all four fields in order, with null as "null".
        return "FileDbModel(" +
                "filename=" + this.filename +
                ", link=" + this.link +
                ", toHomeworkId=" + this.toHomeworkId +
                ", isResource=" + this.isResource +
                ")";
    }
}
