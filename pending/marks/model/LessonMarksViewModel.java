package marks.model;

import java.util.List;

import marks.model.MarkStyle.Companion.FullColorInfo;

import vf.k_2;

/**
 * View data for one lesson's marks; all fields must be non-null. The lists are stored as given, so
 * later changes to them affect equality and hashCode.
 */
public final class LessonMarksViewModel {
  public final String name;

  public final List averages;

  public final List marks;

  public final FullColorInfo colorInfo;

  public LessonMarksViewModel(String name, List averages, List marks, FullColorInfo colorInfo) {
    k_2.f(name, "name");
    k_2.f(averages, "averages");
    k_2.f(marks, "marks");
    k_2.f(colorInfo, "colorInfo");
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

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof LessonMarksViewModel))
      return false;
    LessonMarksViewModel lessonMarksViewModel = (LessonMarksViewModel)other;
    if (!k_2.a(this.name, lessonMarksViewModel.name))
      return false;
    if (!k_2.a(this.averages, lessonMarksViewModel.averages))
      return false;
    if (!k_2.a(this.marks, lessonMarksViewModel.marks))
      return false;
    if (!k_2.a(this.colorInfo, lessonMarksViewModel.colorInfo))
      return false;
    return true;
  }

  public int hashCode() {
    // Combines all four fields with the 31 multiplier, matching equals.
    return ((((this.name.hashCode() * 31 + this.averages.hashCode()) * 31 + this.marks.hashCode()) * 31 + this.colorInfo.hashCode()));
  }

  public String toString() {
    return ("LessonMarksViewModel(name=" + this.name + ", averages=" + this.averages + ", marks=" + this.marks + ", colorInfo=" + this.colorInfo + ')');
  }
}
