/*
 * Carries a single announcement decoded by Gson from JSON, keyed by each SerializedName
 * annotation: subject and text, two dates, the sending user, recipient text, three flags and two
 * file lists. Only id is required to be non-null; the full constructor rejects a null id, while
 * every other reference field may be null. The no-argument and mask constructors let Gson start
 * from all defaults before filling the keys present in the JSON. equals and hashCode cover all
 * thirteen fields, so two decoded copies of the same announcement compare equal.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementModel {
   @SerializedName("id")
   private final String id;
   @SerializedName("subject")
   private final String subject;
   @SerializedName("text")
   private final String text;
   @SerializedName("short_text")
   private final String shortText;
   /**
    * dateTo is read from date_actual_before and dateFrom from date, so the Java names differ from
    * the JSON keys; renaming a field is harmless, but changing an annotation value changes which
    * key fills it.
    */
   @SerializedName("date_actual_before")
   private final Date dateTo;
   @SerializedName("date")
   private final Date dateFrom;
   @SerializedName("user_from")
   private final UserModel userFrom;
   /**
    * usersTo is one plain string, unlike userFrom, which decodes into a full UserModel object.
    */
   @SerializedName("users_to")
   private final String usersTo;
   /**
    * These three flags are primitive booleans, so a key missing from the JSON leaves false, never
    * null.
    */
   @SerializedName("unread")
   private final boolean isUnread;
   @SerializedName("with_files")
   private final boolean hasFiles;
   @SerializedName("with_resources")
   private final boolean hasResources;
   @SerializedName("files")
   private final List<FileModel> files;
   @SerializedName("resources")
   private final List<FileModel> resources;

   public AnnouncementModel() {
      // mask 8191 is 2^13 - 1 and sets all thirteen bits, so every argument takes its default: a
      // non-null id, null references and false flags.
      this(null, null, null, null, null, null, null, null, false, false, false, null, null, 8191, null);
   }

   public final String getId() {
      return this.id;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final String getText() {
      return this.text;
   }

   public final String getShortText() {
      return this.shortText;
   }

   public final Date getDateTo() {
      return this.dateTo;
   }

   public final Date getDateFrom() {
      return this.dateFrom;
   }

   public final UserModel getUserFrom() {
      return this.userFrom;
   }

   public final String getUsersTo() {
      return this.usersTo;
   }

   public final boolean isUnread() {
      return this.isUnread;
   }

   public final boolean getHasFiles() {
      return this.hasFiles;
   }

   public final boolean getHasResources() {
      return this.hasResources;
   }

   public final List<FileModel> getFiles() {
      return this.files;
   }

   public final List<FileModel> getResources() {
      return this.resources;
   }

   public AnnouncementModel(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserModel userFrom, String usersTo, boolean isUnread, boolean hasFiles, boolean hasResources, List<FileModel> files, List<FileModel> resources) {
      super();
      // Throws before any field is assigned when id is null; the mask constructor avoids this only
      // when bit 1 is set, because then it substitutes its own non-null id.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.subject = subject;
      this.text = text;
      this.shortText = shortText;
      this.dateTo = dateTo;
      this.dateFrom = dateFrom;
      this.userFrom = userFrom;
      this.usersTo = usersTo;
      this.isUnread = isUnread;
      this.hasFiles = hasFiles;
      this.hasResources = hasResources;
      this.files = files;
      this.resources = resources;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public AnnouncementModel(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserModel userFrom, String usersTo, boolean isUnread, boolean hasFiles, boolean hasResources, List files, List resources, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2049 (1 + 2048) replaces id with its default and files with null, and
      // keeps every other argument as passed.
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : subject, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : shortText, (mask & 16) != 0 ? null : dateTo, (mask & 32) != 0 ? null : dateFrom, (mask & 64) != 0 ? null : userFrom, (mask & 128) != 0 ? null : usersTo, (mask & 256) != 0 ? false : isUnread, (mask & 512) != 0 ? false : hasFiles, (mask & 1024) != 0 ? false : hasResources, (mask & 2048) != 0 ? null : files, (mask & 4096) != 0 ? null : resources);
   }

   public String toString() {
      return "AnnouncementModel(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateTo=" + this.dateTo + ", dateFrom=" + this.dateFrom + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isUnread=" + this.isUnread + ", hasFiles=" + this.hasFiles + ", hasResources=" + this.hasResources + ", files=" + this.files + ", resources=" + this.resources + ")";
   }

   public int hashCode() {
      // id is hashed without a null test because the constructor guarantees it is non-null. Each
      // later field adds its hash, using 0 for null and 1 or 0 for a flag, and then the running
      // total is multiplied by 31, with int overflow wrapping silently.
      int result = this.id.hashCode() * 31;
      String subject = this.subject;
      result = (result + (subject != null ? subject.hashCode() : 0)) * 31;
      String text = this.text;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      String shortText = this.shortText;
      result = (result + (shortText != null ? shortText.hashCode() : 0)) * 31;
      Date dateTo = this.dateTo;
      result = (result + (dateTo != null ? dateTo.hashCode() : 0)) * 31;
      Date dateFrom = this.dateFrom;
      result = (result + (dateFrom != null ? dateFrom.hashCode() : 0)) * 31;
      UserModel userFrom = this.userFrom;
      result = (result + (userFrom != null ? userFrom.hashCode() : 0)) * 31;
      String usersTo = this.usersTo;
      result = (result + (usersTo != null ? usersTo.hashCode() : 0)) * 31;
      result = (result + (this.isUnread ? 1 : 0)) * 31;
      result = (result + (this.hasFiles ? 1 : 0)) * 31;
      result = (result + (this.hasResources ? 1 : 0)) * 31;
      List<FileModel> files = this.files;
      result = (result + (files != null ? files.hashCode() : 0)) * 31;
      List<FileModel> resources = this.resources;
      return result + (resources != null ? resources.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AnnouncementModel) {
            AnnouncementModel that = (AnnouncementModel)other;
            // Fields are compared in declaration order, and the chain stops at the first mismatch.
            // Intrinsics.areEqual is true for two nulls and otherwise calls equals, so files and
            // resources are compared element by element through List.equals.
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.subject, that.subject) && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.shortText, that.shortText) && Intrinsics.areEqual(this.dateTo, that.dateTo) && Intrinsics.areEqual(this.dateFrom, that.dateFrom) && Intrinsics.areEqual(this.userFrom, that.userFrom) && Intrinsics.areEqual(this.usersTo, that.usersTo) && this.isUnread == that.isUnread && this.hasFiles == that.hasFiles && this.hasResources == that.hasResources && Intrinsics.areEqual(this.files, that.files) && Intrinsics.areEqual(this.resources, that.resources)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
