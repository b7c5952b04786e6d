/*
 * Immutable value holder for one day: a date, two descriptive strings, a holiday name and a list
 * of lessons, with equals, hashCode and toString built from all five fields. The constructor
 * rejects null for every argument, so none of the getters can return null and hashCode can call
 * each field's hashCode directly.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiaryEntity {

  @NotNull public final Date dayDate;
  @NotNull public final String dayName;
  @NotNull public final String alert;
  @NotNull public final String holidayName;
  /**
   * Raw List, so its element type is not checked here; the caller's list is stored by reference,
   * so later changes to its contents show up in equals, hashCode and toString.
   */
  @NotNull public final List lessons;

  public DiaryEntity(@NotNull Date dayDate, @NotNull String dayName, @NotNull String alert, @NotNull String holidayName, @NotNull List lessons) {
    // Intrinsics.checkNotNullParameter throws when its argument is null, naming the parameter in
    // the message; all five checks run before any field is assigned, so a null argument means the
    // constructor throws and no object is returned.
    Intrinsics.checkNotNullParameter(dayDate, "dayDate");
    Intrinsics.checkNotNullParameter(dayName, "dayName");
    Intrinsics.checkNotNullParameter(alert, "alert");
    Intrinsics.checkNotNullParameter(holidayName, "holidayName");
    Intrinsics.checkNotNullParameter(lessons, "lessons");
    this.dayDate = dayDate;
    this.dayName = dayName;
    this.alert = alert;
    this.holidayName = holidayName;
    this.lessons = lessons;
  }

  @NotNull
  public final String getAlert() {
    return this.alert;
  }

  @NotNull
  public final Date getDayDate() {
    return this.dayDate;
  }

  @NotNull
  public final String getDayName() {
    return this.dayName;
  }

  @NotNull
  public final String getHolidayName() {
    return this.holidayName;
  }

  @NotNull
  public final List getLessons() {
    return this.lessons;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // Identity returns true at once; otherwise the other object must be a DiaryEntity and each
    // field must match through Intrinsics.areEqual, checked in declaration order and stopping at
    // the first difference.
    if (this != o) {
      if (!(o instanceof DiaryEntity)) {
        return false;
      } else {
        DiaryEntity other = (DiaryEntity)o;
        if (!Intrinsics.areEqual(this.dayDate, other.dayDate)) {
          return false;
        } else if (!Intrinsics.areEqual(this.dayName, other.dayName)) {
          return false;
        } else if (!Intrinsics.areEqual(this.alert, other.alert)) {
          return false;
        } else if (!Intrinsics.areEqual(this.holidayName, other.holidayName)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.lessons, other.lessons);
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes left to right, multiplying by 31 before each addition, so the
    // field order matters and int overflow simply wraps; equal objects give equal codes because
    // equals compares exactly these fields.
    return (((this.dayDate.hashCode() * 31 + this.dayName.hashCode()) * 31 + this.alert.hashCode()) * 31 + this.holidayName.hashCode()) * 31 + this.lessons.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "DiaryEntity(dayDate=" + this.dayDate + ", dayName=" + this.dayName + ", alert=" + this.alert + ", holidayName=" + this.holidayName + ", lessons=" + this.lessons + ")";
  }
}
