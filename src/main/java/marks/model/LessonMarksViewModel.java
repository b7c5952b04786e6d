/*
 * Immutable value for one lesson's row: its name, a list of averages, a list of marks and the
 * color pair. The constructor stores the list references it receives. Equality, hash and string
 * form use all four fields.
 */
package marks.model;

import java.util.List;

import marks.model.MarkStyle.Companion.FullColorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LessonMarksViewModel {
  public final String name;

  /**
   * Raw List; element types are not enforced here, so whatever the caller builds is stored as-is.
   */
  public final List averages;

  public final List marks;

  public final FullColorInfo colorInfo;

  /**
   * Null checks cover all four arguments, letting hashCode call each field's hashCode without a
   * guard; the lists themselves are kept as passed, so later changes to them show through this
   * object.
   */
  public LessonMarksViewModel(String name, List averages, List marks, FullColorInfo colorInfo) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(averages, "averages");
    Intrinsics.checkNotNullParameter(marks, "marks");
    Intrinsics.checkNotNullParameter(colorInfo, "colorInfo");
    this.name = name;
    this.averages = averages;
    this.marks = marks;
    this.colorInfo = colorInfo;
  }

  public final List getAverages() {
    return this.averages;
  }

  public final List getMarks() {
    return this.marks;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * List fields are compared with their own equals, so two rows match only when both lists hold
   * equal elements in the same order.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof LessonMarksViewModel))
      return false;
    LessonMarksViewModel lessonMarksViewModel = (LessonMarksViewModel)other;
    if (!Intrinsics.areEqual(this.name, lessonMarksViewModel.name))
      return false;
    if (!Intrinsics.areEqual(this.averages, lessonMarksViewModel.averages))
      return false;
    if (!Intrinsics.areEqual(this.marks, lessonMarksViewModel.marks))
      return false;
    if (!Intrinsics.areEqual(this.colorInfo, lessonMarksViewModel.colorInfo))
      return false;
    return true;
  }

  public int hashCode() {
    // Each step multiplies by 31 before adding the next field's hash, so the field order name,
    // averages, marks, colorInfo matters to the result.
    return ((((this.name.hashCode() * 31 + this.averages.hashCode()) * 31 + this.marks.hashCode()) * 31 + this.colorInfo.hashCode()));
  }

  public String toString() {
    return ("LessonMarksViewModel(name=" + this.name + ", averages=" + this.averages + ", marks=" + this.marks + ", colorInfo=" + this.colorInfo + ')');
  }
}
