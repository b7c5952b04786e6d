/*
 * Records one update entry: a required date; a nullable type, lesson, text, comment and title;
 * current and previous values for the mark, the convert number and the value color; and a lesson
 * comment. Some fields are mutable and the rest are final. Equality and hashing walk all twelve
 * fields in constructor parameter order, not in declaration order.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDbModel {
   public final String title;
   /**
    * Mutable, like date, comment, type, text and lesson; changing any of them while the object is
    * in a hash set or serves as a map key changes its hash and hides it from lookup.
    */
   public String prevMark;
   public final Integer convert;
   public final Integer prevConvert;
   public final String prevValueColor;
   public final String lessonComment;
   public final String valueColor;
   /**
    * The constructor stores the caller's Date instance directly, so later changes made through
    * that reference alter this object's equality and hash.
    */
   public Date date;
   public String comment;
   public String type;
   public String text;
   public String lesson;

   /**
    * The parameter order differs from the field declaration order, and toString, hashCode and
    * equals all follow the parameter order.
    */
   public UpdateDbModel(String type, Date date, String lesson, String text, String comment, String prevMark, String title, Integer convert, Integer prevConvert, String lessonComment, String valueColor, String prevValueColor) {
      super();
      // Only date is null-checked; it throws here if date is null, and hashCode relies on this
      // when it calls date.hashCode without a guard.
      Intrinsics.checkNotNullParameter(date, "date");
      this.type = type;
      this.date = date;
      this.lesson = lesson;
      this.text = text;
      this.comment = comment;
      this.prevMark = prevMark;
      this.title = title;
      this.convert = convert;
      this.prevConvert = prevConvert;
      this.lessonComment = lessonComment;
      this.valueColor = valueColor;
      this.prevValueColor = prevValueColor;
   }

   public final String getComment() {
      return this.comment;
   }

   public final Integer getConvert() {
      return this.convert;
   }

   public final Date getDate() {
      return this.date;
   }

   public final String getLesson() {
      return this.lesson;
   }

   public final String getLessonComment() {
      return this.lessonComment;
   }

   public final Integer getPrevConvert() {
      return this.prevConvert;
   }

   public final String getPrevMark() {
      return this.prevMark;
   }

   public final String getPrevValueColor() {
      return this.prevValueColor;
   }

   public final String getText() {
      return this.text;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getType() {
      return this.type;
   }

   public final String getValueColor() {
      return this.valueColor;
   }
   
   @Override
   public String toString() {
      // Dates print through Date.toString, which uses the default time zone, so the output can
      // differ between machines.
      return "UpdateDbModel(type=" + this.type + ", date=" + this.date + ", lesson=" + this.lesson + ", text=" + this.text + ", comment=" + this.comment + ", prevMark=" + this.prevMark + ", title=" + this.title + ", convert=" + this.convert + ", prevConvert=" + this.prevConvert + ", lessonComment=" + this.lessonComment + ", valueColor=" + this.valueColor + ", prevValueColor=" + this.prevValueColor + ")";
   }

   @Override
   public int hashCode() {
      // Starts from type (0 when null), then folds in date, lesson and the rest in parameter
      // order; reordering these lines changes every hash value produced.
      int result = this.type == null ? 0 : this.type.hashCode();
      // Date.hashCode is derived from the millisecond time, so two Dates for the same instant hash
      // alike.
      result = result * 31 + this.date.hashCode();
      result = result * 31 + (this.lesson == null ? 0 : this.lesson.hashCode());
      result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
      result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
      result = result * 31 + (this.prevMark == null ? 0 : this.prevMark.hashCode());
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      result = result * 31 + (this.convert == null ? 0 : this.convert.hashCode());
      result = result * 31 + (this.prevConvert == null ? 0 : this.prevConvert.hashCode());
      result = result * 31 + (this.lessonComment == null ? 0 : this.lessonComment.hashCode());
      result = result * 31 + (this.valueColor == null ? 0 : this.valueColor.hashCode());
      result = result * 31 + (this.prevValueColor == null ? 0 : this.prevValueColor.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateDbModel)) {
         return false;
      } else {
         UpdateDbModel that = (UpdateDbModel)other;
         // Dates match when their millisecond times match, Integer fields compare by value, and
         // null matches only null.
         if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lesson, that.lesson)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prevMark, that.prevMark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.convert, that.convert)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prevConvert, that.prevConvert)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lessonComment, that.lessonComment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.valueColor, that.valueColor)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.prevValueColor, that.prevValueColor)) {
               return false;
            }

            return true;
         }
      }
   }
}
