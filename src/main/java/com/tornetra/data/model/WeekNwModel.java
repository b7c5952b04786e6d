/*
 * Holds a week label with its start and end, read from JSON keys title, start and end as raw
 * strings. Nothing here parses the dates or checks that start comes before end. All three fields
 * feed equals, hashCode and toString in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeekNwModel  {
   @SerializedName(value = "title")
   private final String title;
   @SerializedName(value = "start")
   private final String start;
   @SerializedName(value = "end")
   private final String end;
   public WeekNwModel(final String title, final String start, final String end) {
      super();
      this.title=title;
      this.start=start;
      this.end=end;
   }
   public final String getTitle() {return title;}
   public final String getStart() {return start;}
   public final String getEnd() {return end;}
   // Each bit set in mask replaces the matching argument with null.
   public WeekNwModel(final String title, final String start, final String end, final int mask, final DefaultConstructorMarker marker) {
      // marker is not read. Mask 1 nulls title, so a week keeps its start and end but has no
      // label.
      this((mask & 1) != 0 ? (String)null : title, (mask & 2) != 0 ? (String)null : start, (mask & 4) != 0 ? (String)null : end);
   }
   public WeekNwModel() {
      // 7 is binary 111, so all three fields are null.
      this(null,null,null,7,null);
   }
   @java.lang.Override
   public String toString() {
      return "WeekNwModel(title=" + title + ", start=" + start + ", end=" + end + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // With title null and start and end set, title adds 0 at the first step, so only start and
      // end shape the hash.
      result = title == null ? 0 : title.hashCode();
      result = 31 * result + (start == null ? 0 : start.hashCode());
      result = 31 * result + (end == null ? 0 : end.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof WeekNwModel) {} else {
         return false;
      }
      WeekNwModel model = (WeekNwModel)other;
      // Two weeks with the same start and end but different titles are not equal.
      if (!Intrinsics.areEqual(title, model.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(start, model.start)) {
         return false;
      }
      if (!Intrinsics.areEqual(end, model.end)) {
         return false;
      }
      return true;
   }
}
