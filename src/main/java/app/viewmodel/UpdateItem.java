/*
 * Defines the kinds of row in an updates list: a placeholder, a spacer, a section title, and
 * entries for a mark, a note and a rebuke. UpdateItem itself holds no state, and each subclass
 * reaches the no-argument constructor through the marker overload. Placeholder and Spacer carry no
 * data and are exposed as shared instances. The four classes that carry data have value-based
 * equals and hashCode over their own fields. Each equals tests instanceof for its own class, so
 * items of different kinds never compare equal even when their fields match.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import marks.model.MarkStyle.Companion.ColorInfo;

public abstract class UpdateItem {
   /**
    * The marker argument is ignored; this overload only forwards to the no-argument constructor.
    */
   public UpdateItem(DefaultConstructorMarker marker) {
      this();
   }

   public UpdateItem() {
   }
   public static final class Placeholder extends UpdateItem {
      /**
       * This is a shared instance with no state. Without an equals override, only this same
       * reference compares equal to it.
       */
      public static final UpdateItem.Placeholder INSTANCE = new UpdateItem.Placeholder();

      public Placeholder() {
         super((DefaultConstructorMarker)null);
      }
   }
   public static final class Spacer extends UpdateItem {
      /**
       * Follows the same pattern as Placeholder: a stateless shared instance that is compared by
       * reference.
       */
      public static final UpdateItem.Spacer INSTANCE = new UpdateItem.Spacer();

      public Spacer() {
         super((DefaultConstructorMarker)null);
      }
   }
   public static final class UpdateMark extends UpdateItem {
      public final String mark;
      /**
       * date is kept as text and never parsed, so equality compares the exact string.
       */
      public final String date;
      public final String lessonName;
      public final String comment;
      /**
       * prevMark is nullable, like comment, title and lessonComment. The other text fields and all
       * three colours are checked non-null in the constructor.
       */
      public final String prevMark;
      public final String title;
      public final String lessonComment;
      public final ColorInfo markForegroundColor;
      public final ColorInfo markBackgroundColor;
      public final ColorInfo prevMarkColor;

      /**
       * Throws if mark, date, lessonName or any of the three colours is null. The checks run in
       * that order, so a call with several nulls reports the first of them.
       */
      public UpdateMark(String mark, String date, String lessonName, String comment, String prevMark, String title, String lessonComment, ColorInfo markForegroundColor, ColorInfo markBackgroundColor, ColorInfo prevMarkColor) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(mark, "mark");
         Intrinsics.checkNotNullParameter(date, "date");
         Intrinsics.checkNotNullParameter(lessonName, "lessonName");
         Intrinsics.checkNotNullParameter(markForegroundColor, "markForegroundColor");
         Intrinsics.checkNotNullParameter(markBackgroundColor, "markBackgroundColor");
         Intrinsics.checkNotNullParameter(prevMarkColor, "prevMarkColor");
         this.mark = mark;
         this.date = date;
         this.lessonName = lessonName;
         this.comment = comment;
         this.prevMark = prevMark;
         this.title = title;
         this.lessonComment = lessonComment;
         this.markForegroundColor = markForegroundColor;
         this.markBackgroundColor = markBackgroundColor;
         this.prevMarkColor = prevMarkColor;
      }

      public final String getComment() {
         return this.comment;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getLessonComment() {
         return this.lessonComment;
      }

      public final String getLessonName() {
         return this.lessonName;
      }

      public final String getMark() {
         return this.mark;
      }

      public final ColorInfo getMarkBackgroundColor() {
         return this.markBackgroundColor;
      }

      public final ColorInfo getMarkForegroundColor() {
         return this.markForegroundColor;
      }

      public final String getPrevMark() {
         return this.prevMark;
      }

      public final ColorInfo getPrevMarkColor() {
         return this.prevMarkColor;
      }

      public final String getTitle() {
         return this.title;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Logs show this item under the label UpdateMarkViewModel rather than UpdateMark.
         builder.append("UpdateMarkViewModel(mark=");
         builder.append(this.mark);
         builder.append(", date=");
         builder.append(this.date);
         builder.append(", lessonName=");
         builder.append(this.lessonName);
         builder.append(", comment=");
         builder.append(this.comment);
         builder.append(", prevMark=");
         builder.append(this.prevMark);
         builder.append(", title=");
         builder.append(this.title);
         builder.append(", lessonComment=");
         builder.append(this.lessonComment);
         builder.append(", markForegroundColor=");
         builder.append(this.markForegroundColor);
         builder.append(", markBackgroundColor=");
         builder.append(this.markBackgroundColor);
         builder.append(", prevMarkColor=");
         builder.append(this.prevMarkColor);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         // The three required strings go in first. Each of the four nullable strings then adds 0
         // when null, and the three colour hashes follow. Every step multiplies by 31, and int
         // overflow wraps.
         int result = ((this.mark.hashCode() * 31 + this.date.hashCode()) * 31 + this.lessonName.hashCode()) * 31;
         result = (result + (this.comment == null ? 0 : this.comment.hashCode())) * 31;
         result = (result + (this.prevMark == null ? 0 : this.prevMark.hashCode())) * 31;
         result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
         // prevMarkColor is added without a final multiply. Two marks that differ only in that
         // colour therefore differ in hash by the difference between the two colour hashes, modulo
         // int overflow.
         return (((result + (this.lessonComment == null ? 0 : this.lessonComment.hashCode())) * 31 + this.markForegroundColor.hashCode()) * 31 + this.markBackgroundColor.hashCode()) * 31 + this.prevMarkColor.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         // Fields are compared in declaration order with a null-tolerant equals, so a null comment
         // matches only another null comment.
         if(this != other) {
            if(!(other instanceof UpdateItem.UpdateMark)) {
               return false;
            }

            UpdateItem.UpdateMark that = (UpdateItem.UpdateMark)other;
            if(!Intrinsics.areEqual(this.mark, that.mark)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.date, that.date)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.lessonName, that.lessonName)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.comment, that.comment)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.prevMark, that.prevMark)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.lessonComment, that.lessonComment)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.markForegroundColor, that.markForegroundColor)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.markBackgroundColor, that.markBackgroundColor)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.prevMarkColor, that.prevMarkColor)) {
               return false;
            }
         }

         // Reached both when other is the same reference and when every field matched.
         return true;
      }
   }
   public static final class UpdateNote extends UpdateItem {
      public final String text;
      public final String date;
      public final String lessonName;

      /**
       * All three strings are required; a note carries no mark or colour data.
       */
      public UpdateNote(String text, String date, String lessonName) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(date, "date");
         Intrinsics.checkNotNullParameter(lessonName, "lessonName");
         this.text = text;
         this.date = date;
         this.lessonName = lessonName;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getLessonName() {
         return this.lessonName;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            // A rebuke with the same text, date and lessonName belongs to a different class and
            // fails this test, even though its hashCode is the same.
            if(!(other instanceof UpdateItem.UpdateNote)) {
               return false;
            }

            UpdateItem.UpdateNote that = (UpdateItem.UpdateNote)other;
            if(!Intrinsics.areEqual(this.text, that.text)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.date, that.date)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.lessonName, that.lessonName)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Text "a", date "b" and lessonName "c" give (97*31+98)*31+99 = 96354.
         return (this.text.hashCode() * 31 + this.date.hashCode()) * 31 + this.lessonName.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateNoteViewModel(text=");
         builder.append(this.text);
         builder.append(", date=");
         builder.append(this.date);
         builder.append(", lessonName=");
         builder.append(this.lessonName);
         builder.append(')');
         return builder.toString();
      }
   }
   /**
    * Has the same shape and rules as UpdateNote. Only the separate class stops a rebuke from
    * equalling a note with identical fields.
    */
   public static final class UpdateRebuke extends UpdateItem {
      public final String text;
      public final String date;
      public final String lessonName;

      /**
       * Throws on a null argument, checking text, date and lessonName in that order.
       */
      public UpdateRebuke(String text, String date, String lessonName) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(date, "date");
         Intrinsics.checkNotNullParameter(lessonName, "lessonName");
         this.text = text;
         this.date = date;
         this.lessonName = lessonName;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getLessonName() {
         return this.lessonName;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof UpdateItem.UpdateRebuke)) {
               return false;
            }

            UpdateItem.UpdateRebuke that = (UpdateItem.UpdateRebuke)other;
            if(!Intrinsics.areEqual(this.text, that.text)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.date, that.date)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.lessonName, that.lessonName)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // This is the same formula UpdateNote uses, so a note and a rebuke with the same strings
         // share a hash but stay distinct under equals.
         return (this.text.hashCode() * 31 + this.date.hashCode()) * 31 + this.lessonName.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateRebukeViewModel(text=");
         builder.append(this.text);
         builder.append(", date=");
         builder.append(this.date);
         builder.append(", lessonName=");
         builder.append(this.lessonName);
         builder.append(')');
         return builder.toString();
      }
   }
   public static final class UpdateTitle extends UpdateItem {
      /**
       * The section this title row stands for; it is never null.
       */
      public final UpdatesSection section;

      public UpdateTitle(UpdatesSection section) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(section, "section");
         this.section = section;
      }

      public final UpdatesSection getSection() {
         return this.section;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof UpdateItem.UpdateTitle)) {
               return false;
            }

            UpdateItem.UpdateTitle that = (UpdateItem.UpdateTitle)other;
            // Enum constants exist once each, so comparing by reference is exact.
            if(this.section != that.section) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Enum hashCode is the identity hash, so this value is stable within a run but may differ
         // between runs.
         return this.section.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Prints the label UpdateTitleViewModel followed by the constant's name.
         builder.append("UpdateTitleViewModel(section=");
         builder.append(this.section);
         builder.append(')');
         return builder.toString();
      }
   }
}
