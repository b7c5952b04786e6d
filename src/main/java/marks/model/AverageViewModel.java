/*
 * Immutable value holding one average row's title, text and color pair. Equality, hash and string
 * form cover all three fields, so two instances built from equal parts compare equal.
 */
package marks.model;

import marks.model.MarkStyle.Companion.FullColorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AverageViewModel {
  public final String title;

  public final String text;

  public final FullColorInfo type;

  /**
   * All three arguments are checked for null here, which is why hashCode below can call hashCode
   * on each field without a null guard.
   */
  public AverageViewModel(String title, String text, FullColorInfo type) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(type, "type");
    this.title = title;
    this.text = text;
    this.type = type;
  }

  public final String getText() {
    return this.text;
  }

  public final String getTitle() {
    return this.title;
  }

  public final FullColorInfo getType() {
    return this.type;
  }

  /**
   * Fields are compared in declaration order and the first mismatch returns false; a subclass
   * cannot exist because the class is final, so instanceof is enough.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof AverageViewModel))
      return false;
    AverageViewModel averageViewModel = (AverageViewModel)other;
    if (!Intrinsics.areEqual(this.title, averageViewModel.title))
      return false;
    if (!Intrinsics.areEqual(this.text, averageViewModel.text))
      return false;
    if (!Intrinsics.areEqual(this.type, averageViewModel.type))
      return false;
    return true;
  }

  /**
   * Combines the field hashes with factor 31; for example, field hashes 1, 2 and 3 give
   * (1*31+2)*31+3 = 1026.
   */
  public int hashCode() {
    return ((this.title.hashCode() * 31 + this.text.hashCode()) * 31 + this.type.hashCode());
  }

  public String toString() {
    return ("AverageViewModel(title=" + this.title + ", text=" + this.text + ", type=" + this.type + ')');
  }
}
