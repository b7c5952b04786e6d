/*
 * Immutable record of one work entry: ids for the work, the content and the initiator, an Integer
 * status, a mark, a creation string, a status code and name, an author, a text, a nested
 * ContentDbModel and a raw list of files. Every field is final and nullable and the constructor
 * checks none of them, so equality and hashing guard each one against null. All twelve fields feed
 * hashCode and equals in declaration order. The nested content object takes part through its own
 * equals and hashCode.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EntityDbModel {
   public final String workID;
   public final String contentID;
   public final String initiatorID;
   /**
    * Boxed Integer, so status may be null rather than 0; areEqual compares by value, so two
    * separately boxed equal numbers still match.
    */
   public final Integer status;
   public final String mark;
   /**
    * Kept as a String, so equality compares the text exactly and two spellings of the same moment
    * count as different.
    */
   public final String createdAt;
   public final String statusCode;
   public final ContentDbModel content;
   public final String statusName;
   public final String author;
   public final String text;
   public final List files;
   
   /**
    * Stores every argument as given, with no validation or defaults.
    */
   public EntityDbModel(String workID, String contentID, String initiatorID, Integer status, String mark, String createdAt, String statusCode, ContentDbModel content, String statusName, String author, String text, List files) {
      super();
      this.workID = workID;
      this.contentID = contentID;
      this.initiatorID = initiatorID;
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
   
   public final String getAuthor() {
      return this.author;
   }
   
   public final ContentDbModel getContent() {
      return this.content;
   }
   
   public final String getContentID() {
      return this.contentID;
   }
   
   public final String getCreatedAt() {
      return this.createdAt;
   }
   
   public final List getFiles() {
      return this.files;
   }
   
   public final String getInitiatorID() {
      return this.initiatorID;
   }
   
   public final String getMark() {
      return this.mark;
   }
   
   public final Integer getStatus() {
      return this.status;
   }
   
   public final String getStatusCode() {
      return this.statusCode;
   }
   
   public final String getStatusName() {
      return this.statusName;
   }
   
   public final String getText() {
      return this.text;
   }
   
   public final String getWorkID() {
      return this.workID;
   }
   
   @Override
   public String toString() {
      // The nested content and the files list print through their own toString, and null fields
      // print as "null".
      return "EntityDbModel(workID=" + this.workID + ", contentID=" + this.contentID + ", initiatorID=" + this.initiatorID + ", status=" + this.status + ", mark=" + this.mark + ", createdAt=" + this.createdAt + ", statusCode=" + this.statusCode + ", content=" + this.content + ", statusName=" + this.statusName + ", author=" + this.author + ", text=" + this.text + ", files=" + this.files + ")";
   }
   
   @Override
   public int hashCode() {
      // Each step computes result * 31 + fieldHash, counting null as 0 and wrapping on int
      // overflow; with only workID set to "a", 97 is multiplied by 31 eleven times and truncated
      // to int.
      int result = this.workID == null ? 0 : this.workID.hashCode();
      result = result * 31 + (this.contentID == null ? 0 : this.contentID.hashCode());
      result = result * 31 + (this.initiatorID == null ? 0 : this.initiatorID.hashCode());
      result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
      result = result * 31 + (this.mark == null ? 0 : this.mark.hashCode());
      result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
      result = result * 31 + (this.statusCode == null ? 0 : this.statusCode.hashCode());
      // A null content adds 0; otherwise ContentDbModel.hashCode supplies the value.
      result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
      result = result * 31 + (this.statusName == null ? 0 : this.statusName.hashCode());
      result = result * 31 + (this.author == null ? 0 : this.author.hashCode());
      result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
      result = result * 31 + (this.files == null ? 0 : this.files.hashCode());
      return result;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EntityDbModel)) {
         return false;
      } else {
         EntityDbModel that = (EntityDbModel)other;
         // Stops at the first field that differs and checks fields in the same order hashCode
         // uses, so equal objects produce equal hashes.
         if (!Intrinsics.areEqual(this.workID, that.workID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentID, that.contentID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initiatorID, that.initiatorID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mark, that.mark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusCode, that.statusCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusName, that.statusName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.author, that.author)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else {
            // List equality is element by element and in order, so the same files in a different
            // order make two entities unequal.
            if (!Intrinsics.areEqual(this.files, that.files)) {
               return false;
            }
            
            return true;
         }
      }
   }
}
