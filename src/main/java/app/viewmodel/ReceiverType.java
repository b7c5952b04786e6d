/*
 * Lists the three receiver kinds, each with an integer code from 0 to 2 that equals its position
 * in the declaration.
 */
package app.viewmodel;

public enum ReceiverType {
   GROUP(0),
   SUBGROUP(1),
   USER(2);

   public final int code;

   private ReceiverType(int code) {
      this.code = code;
   }

   public static final ReceiverType[] all() {
      return values();
   }

   public final int getCode() {
      return this.code;
   }
}
