/*
 * Models the actions that can be taken on a message as a closed set of serializable values: delete
 * it, show its detail, or do nothing. Each subclass calls the marker constructor, which only
 * chains to the no-argument one. No subclass overrides equals or hashCode, so two actions with the
 * same fields are still unequal unless they are the same object.
 */
package app.viewmodel;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageAction implements Serializable {
   public MessageAction(DefaultConstructorMarker marker) {
      this();
   }

   public MessageAction() {
   }
   /**
    * Only messageId is checked for null. subject may be null and is read only through its public
    * final field.
    */
   public static final class Delete extends MessageAction {
      public final String messageId;
      public final String subject;

      public Delete(String messageId, String subject) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         this.messageId = messageId;
         this.subject = subject;
      }
   }
   public static final class Detail extends MessageAction {
      public final String messageId;
      public final String subject;
      public final String text;
      public final String sender;
      public final String date;

      /**
       * Only messageId must be non-null. subject, text, sender and date are stored as given, null
       * included, and date stays a plain string.
       */
      public Detail(String messageId, String subject, String text, String sender, String date) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         this.messageId = messageId;
         this.subject = subject;
         this.text = text;
         this.sender = sender;
         this.date = date;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getMessageId() {
         return this.messageId;
      }

      public final String getSubject() {
         return this.subject;
      }

      public final String getText() {
         return this.text;
      }

      public final String getSender() {
         return this.sender;
      }
   }
   public static final class Empty extends MessageAction {
      /**
       * This is the shared instance. The constructor is still public, and since equals is not
       * overridden, any other Empty object is unequal to INSTANCE.
       */
      public static final MessageAction.Empty INSTANCE = new MessageAction.Empty();

      public Empty() {
         super((DefaultConstructorMarker)null);
      }
   }
}
