/*
 * Immutable record of twelve values, of which only statusCode is required. Strings, an Integer
 * status, a creation date, a ContentEntity and a raw list of files may each be null. equals,
 * hashCode and toString cover all twelve fields in declaration order. Getters exist for six of the
 * fields; the rest are read through the public final fields.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EntityEntity {

  @Nullable public final String workId;
  @Nullable public final String contentId;
  @Nullable public final String initiatorId;
  @Nullable public final Integer status;
  @Nullable public final String mark;
  @Nullable public final Date createdAt;
  /**
   * The only field checked for null; equals compares it by reference with != rather than through
   * Intrinsics.areEqual.
   */
  @NotNull public final Payload.PayloadStatus statusCode;
  @Nullable public final ContentEntity content;
  @Nullable public final String statusName;
  @Nullable public final String author;
  @Nullable public final String text;
  /**
   * A null list and an empty list are different values here: null contributes 0 to hashCode, while
   * an empty list contributes 1 and equals only another empty list.
   */
  @Nullable public final List files;

  public EntityEntity(@Nullable String workID, @Nullable String contentID, @Nullable String initiatorID, @Nullable Integer status, @Nullable String mark, @Nullable Date createdAt, @NotNull Payload.PayloadStatus statusCode, @Nullable ContentEntity content, @Nullable String statusName, @Nullable String author, @Nullable String text, @Nullable List files) {
    // Only statusCode is null-checked; every other argument, including status and mark, is stored
    // as given, null included.
    Intrinsics.checkNotNullParameter(statusCode, "statusCode");
    this.workId = workID;
    this.contentId = contentID;
    this.initiatorId = initiatorID;
    this.status = status;
    this.mark = mark;
    this.createdAt = createdAt;
    this.statusCode = statusCode;
    this.content = content;
    this.statusName = statusName;
    this.author = author;
    this.text = text;
    this.files = files;
  }

  @Nullable
  public final String getAuthor() {
    return this.author;
  }

  @Nullable
  public final ContentEntity getContent() {
    return this.content;
  }

  @Nullable
  public final List getFiles() {
    return this.files;
  }

  @Nullable
  public final String getMark() {
    return this.mark;
  }

  @NotNull
  public final Payload.PayloadStatus getStatusCode() {
    return this.statusCode;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof EntityEntity)) {
        return false;
      } else {
          EntityEntity other = (EntityEntity)o;
        // Fields are compared in declaration order and the method returns at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
        // different.
        if (!Intrinsics.areEqual(this.workId, other.workId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.contentId, other.contentId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.initiatorId, other.initiatorId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.status, other.status)) {
          return false;
        } else if (!Intrinsics.areEqual(this.mark, other.mark)) {
          return false;
        } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
          return false;
        } else if (this.statusCode != other.statusCode) {
          return false;
        } else if (!Intrinsics.areEqual(this.content, other.content)) {
          return false;
        } else if (!Intrinsics.areEqual(this.statusName, other.statusName)) {
          return false;
        } else if (!Intrinsics.areEqual(this.author, other.author)) {
          return false;
        } else if (!Intrinsics.areEqual(this.text, other.text)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.files, other.files);
        }
      }
    } else {
      return true;
    }
  }

  @Nullable
  public final String getText() {
    return this.text;
  }

  @Override
  public int hashCode() {
    String value = this.workId;
    // Each nullable field adds 0 when null before the multiply by 31. Example: if every field is
    // null except statusCode, the first six steps leave 0, statusCode is added, and five more
    // multiplies give statusCode.hashCode() * 31^5, wrapping on overflow.
    int result = (value == null ? 0 : value.hashCode()) * 31;
    value = this.contentId;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.initiatorId;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    Integer statusValue = this.status;
    result = (result + (statusValue == null ? 0 : statusValue.hashCode())) * 31;
    value = this.mark;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    Date date = this.createdAt;
    // createdAt and statusCode are folded on one line; statusCode is never null, so it is hashed
    // directly without a null test.
    result = ((result + (date == null ? 0 : date.hashCode())) * 31 + this.statusCode.hashCode()) * 31;
    ContentEntity contentValue = this.content;
    result = (result + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
    value = this.statusName;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.author;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.text;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    List fileList = this.files;
    result += fileList == null ? 0 : fileList.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // Labels use the constructor parameter spellings workID, contentID and initiatorID, not the
    // field names.
    return "EntityEntity(workID=" + this.workId + ", contentID=" + this.contentId + ", initiatorID=" + this.initiatorId + ", status=" + this.status + ", mark=" + this.mark + ", createdAt=" + this.createdAt + ", statusCode=" + this.statusCode + ", content=" + this.content + ", statusName=" + this.statusName + ", author=" + this.author + ", text=" + this.text + ", files=" + this.files + ")";
  }
}
