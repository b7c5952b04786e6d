/*
 * Carries a result value together with an optional Throwable, so one call can hand back data and
 * an error together. Either part may be null, and equals, hashCode and toString combine both. The
 * four-argument constructor lets callers leave out the exception.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataWithException<T> {
   public final T data;
   public final Throwable exception;

   public DataWithException(T data, Throwable exception) {
      this.data = data;
      this.exception = exception;
   }

   public final T getData() {
      return this.data;
   }

   public final Throwable getException() {
      return this.exception;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataWithException)) {
         return false;
      } else {
         DataWithException that = (DataWithException)other;
         if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exception, that.exception);
         }
      }
   }

   @Override
   public int hashCode() {
      int dataHash;
      if (this.data == null) {
         dataHash = 0;
      } else {
         dataHash = this.data.hashCode();
      }

      // The hash is dataHash * 31 + exceptionHash. Throwable keeps identity equality, so two
      // wrappers holding distinct exception objects are unequal even when the messages match.
      int result = dataHash * 31;
      int exceptionHash = 0;
      if (this.exception != null) {
         exceptionHash = this.exception.hashCode();
      }

      return result + exceptionHash;
   }

   @Override
   public String toString() {
      return "DataWithException(data=" + this.data + ", exception=" + this.exception + ")";
   }

   // Default-argument constructor: bit 2 of the mask leaves the exception null.
   public DataWithException(T data, Throwable exception, int mask, DefaultConstructorMarker marker) {
      this(data, (mask & 2) != 0 ? null : exception);
   }
}
