/*
 * Carries one message ready for display: its id, texts, date, sender, receivers, read and
 * attachment flags, folder and attached items. All fields are final and set once by the
 * constructor, which requires only id and folderType to be non-null; every other reference may be
 * null. equals and hashCode take every field in declaration order, treat two nulls as equal and
 * hash a null as 0. The lists are kept as the references the caller passed, so later changes to
 * those lists alter what equals, hashCode and toString see.
 */
package app.viewmodel;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import mail.message.MessageFolderType;

public final class MessageViewModel {
   public final String id;
   public final String subject;
   public final String text;
   public final String shortText;
   public final Date date;
   public final UserViewModel userFrom;
   /**
    * This is a raw list, so its element types are not checked here, and it is stored without a
    * copy.
    */
   public final List usersTo;
   public final boolean isRead;
   public final boolean hasAttachment;
   public final MessageFolderType folderType;
   public final List filesAndResources;

   /**
    * Throws if id or folderType is null, before any field is assigned. subject, text, shortText,
    * date, userFrom, usersTo and filesAndResources are all accepted as null.
    */
   public MessageViewModel(String id, String subject, String text, String shortText, Date date, UserViewModel userFrom, List usersTo, boolean isRead, boolean hasAttachment, MessageFolderType folderType, List filesAndResources) {
      super();
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(folderType, "folderType");
      this.id = id;
      this.subject = subject;
      this.text = text;
      this.shortText = shortText;
      this.date = date;
      this.userFrom = userFrom;
      this.usersTo = usersTo;
      this.isRead = isRead;
      this.hasAttachment = hasAttachment;
      this.folderType = folderType;
      this.filesAndResources = filesAndResources;
   }

   public final Date getDate() {
      return this.date;
   }

   public final List getFilesAndResources() {
      return this.filesAndResources;
   }

   public final MessageFolderType getFolderType() {
      return this.folderType;
   }

   public final boolean getHasAttachment() {
      return this.hasAttachment;
   }

   public final String getId() {
      return this.id;
   }

   public final String getShortText() {
      return this.shortText;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final String getText() {
      return this.text;
   }

   public final UserViewModel getUserFrom() {
      return this.userFrom;
   }

   public final List getUsersTo() {
      return this.usersTo;
   }

   public final boolean isRead() {
      return this.isRead;
   }

   @Override
   public boolean equals(Object other) {
      // Comparing an object with itself skips every field check and falls through to return true.
      if(this != other) {
         if(!(other instanceof MessageViewModel)) {
            return false;
         }

         MessageViewModel that = (MessageViewModel)other;
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.subject, that.subject)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.shortText, that.shortText)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.userFrom, that.userFrom)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.usersTo, that.usersTo)) {
            return false;
         }

         if(this.isRead != that.isRead) {
            return false;
         }

         if(this.hasAttachment != that.hasAttachment) {
            return false;
         }

         // folderType is compared by reference, not with equals.
         if(this.folderType != that.folderType) {
            return false;
         }

         if(!Intrinsics.areEqual(this.filesAndResources, that.filesAndResources)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Each step adds one field's hash and multiplies by 31, and int overflow wraps. A null field
      // adds 0, and each boolean adds 1 for true and 0 for false. isRead ends up weighted by 31^3,
      // so two messages that differ only in isRead have hashes 29791 apart (modulo int overflow).
      int result = this.id.hashCode() * 31;
      result = (result + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
      result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
      result = (result + (this.shortText == null ? 0 : this.shortText.hashCode())) * 31;
      result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
      result = (result + (this.userFrom == null ? 0 : this.userFrom.hashCode())) * 31;
      result = (result + (this.usersTo == null ? 0 : this.usersTo.hashCode())) * 31;
      result = (result + (this.isRead ? 1 : 0)) * 31;
      // hasAttachment ends up weighted by 31*31 = 961 and folderType's hash by 31. folderType
      // needs no null test because the constructor forbids null.
      result = ((result + (this.hasAttachment ? 1 : 0)) * 31 + this.folderType.hashCode()) * 31;
      // filesAndResources is added last with no further multiply, so it has weight 1.
      return result + (this.filesAndResources == null ? 0 : this.filesAndResources.hashCode());
   }

   @Override
   public String toString() {
      // StringBuilder.append writes "null" for null references and true or false for the two
      // flags.
      StringBuilder builder = new StringBuilder();
      builder.append("MessageViewModel(id=");
      builder.append(this.id);
      builder.append(", subject=");
      builder.append(this.subject);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", shortText=");
      builder.append(this.shortText);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", userFrom=");
      builder.append(this.userFrom);
      builder.append(", usersTo=");
      builder.append(this.usersTo);
      builder.append(", isRead=");
      builder.append(this.isRead);
      builder.append(", hasAttachment=");
      builder.append(this.hasAttachment);
      builder.append(", folderType=");
      builder.append(this.folderType);
      builder.append(", filesAndResources=");
      builder.append(this.filesAndResources);
      builder.append(')');
      return builder.toString();
   }
}
