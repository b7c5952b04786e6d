/*
 * Maps grades to colors for mark display. Each enum constant carries a drawable, an icon and a
 * color resource. The nested Companion turns a mark, its texts and an optional raw color into a
 * FullColorInfo. A FullColorInfo is a pair of ColorInfo values, one for foreground and one for
 * background. A ColorInfo is resolved to an actual color int only when resolve is called with a
 * Context, and it can take that color from a raw value, a color resource or a caller-given
 * background resource.
 */
package marks.model;

import android.content.Context;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import ru.tornetra.nschool.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MarkStyle {
  /**
   * Each constant holds (drawableRes, iconRes, colorRes); the plain grade constants use 0 for both
   * drawables. Only colorRes is read in this file, by forMark and createUnknown.
   */
  MARK_5(0, 0, R.color.mark_5),
  MARK_5_COMMENT(R.drawable.bg_comment_5, R.drawable.ic_comment_white, R.color.mark_comment),
  MARK_4(0, 0, R.color.mark_4),
  MARK_4_COMMENT(R.drawable.bg_comment_4, R.drawable.ic_comment_white, R.color.mark_comment),
  MARK_3(0, 0, R.color.mark_3),
  MARK_3_COMMENT(R.drawable.bg_comment_3, R.drawable.ic_comment_white, R.color.mark_comment),
  MARK_2(0, 0, R.color.mark_2),
  MARK_2_COMMENT(R.drawable.bg_comment_2, R.drawable.ic_comment_white, R.color.mark_comment),
  MARK_UNKNOWN(0, 0, R.color.mark_unknown),
  MARK_UNKNOWN_COMMENT(R.drawable.bg_comment_unknown, R.drawable.ic_comment_gray, R.color.mark_unknown),
  MARK_MORE_90_COMMENT(R.drawable.bg_comment_more_90, R.drawable.ic_comment_white, R.color.bg_mark_more_90),
  MARK_MORE_80_COMMENT(R.drawable.bg_comment_more_80, R.drawable.ic_comment_white, R.color.bg_mark_more_80),
  MARK_MORE_70_COMMENT(R.drawable.bg_comment_more_70, R.drawable.ic_comment_white, R.color.bg_mark_more_70),
  MARK_MORE_60_COMMENT(R.drawable.bg_comment_more_60, R.drawable.ic_comment_white, R.color.bg_mark_more_60),
  MARK_MORE_50_COMMENT(R.drawable.bg_comment_more_50, R.drawable.ic_comment_white, R.color.bg_mark_more_50),
  MARK_MORE_10_COMMENT(R.drawable.bg_comment_more_10, R.drawable.ic_comment_white, R.color.bg_mark_more_10),
  MARK_MORE_00_COMMENT(R.drawable.bg_comment_more_00, R.drawable.ic_comment_white, R.color.bg_mark_more_0);

  public static final class Companion {
    /**
     * Pairs a foreground and a background ColorInfo; both must be non-null, and equality and hash
     * cover both.
     */
    public static final class FullColorInfo {
      public final ColorInfo foreground;

      public final ColorInfo background;

      public FullColorInfo(ColorInfo foreground, ColorInfo background) {
        Intrinsics.checkNotNullParameter(foreground, "foreground");
        Intrinsics.checkNotNullParameter(background, "background");
        this.foreground = foreground;
        this.background = background;
      }

      public final ColorInfo getForeground() {
        return this.foreground;
      }

      public final ColorInfo getBackground() {
        return this.background;
      }

      /**
       * Returns the same field as getBackground.
       */
      public final ColorInfo getBackgroundColor() {
        return this.background;
      }

      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof MarkStyle.Companion.FullColorInfo)) {
          return false;
        } else {
          MarkStyle.Companion.FullColorInfo fullColorInfo = (MarkStyle.Companion.FullColorInfo)other;
          if (!Intrinsics.areEqual(this.foreground, fullColorInfo.foreground)) {
            return false;
          } else {
            return Intrinsics.areEqual(this.background, fullColorInfo.background);
          }
        }
      }

      public int hashCode() {
        return this.foreground.hashCode() * 31 + this.background.hashCode();
      }

      public String toString() {
        return "FullColorInfo(foreground=" + this.foreground + ", background=" + this.background + ')';
      }
    }

    /**
     * Describes where a color comes from: type selects whether id, value or the caller's
     * background resource is used at resolve time.
     */
    public static final class ColorInfo {
      public final int id;
      public final int value;
      public final ColorType type;

      /**
       * Shared factory for the three usual shapes: background(), withId(id) and withValue(value).
       */
      public static final Factory Companion = new Factory(null);

      public ColorInfo(int id, int value, ColorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.value = value;
        this.type = type;
      }

      // Bits of defaultMask select which arguments fall back to their defaults.
      public ColorInfo(int id, int value, ColorType type, int defaultMask, DefaultConstructorMarker defaultConstr) {
        // Example: mask 3 sets bits 1 and 2, so id and value become 0 while type is kept; bit 4
        // would turn type into VALUE.
        this((defaultMask & 1) != 0 ? 0 : id,
            (defaultMask & 2) != 0 ? 0 : value,
            (defaultMask & 4) != 0 ? ColorType.VALUE : type);
      }

      /**
       * Only bit 2 of the mask is checked: when set, the background argument is replaced by
       * R.color.windowBackground before resolve runs.
       */
      public static int resolveDefault(ColorInfo colorInfo, Context context, int background, int defaultMask, Object defaultCompat) {
        if ((defaultMask & 2) != 0) {
          background = R.color.windowBackground;
        }

        return colorInfo.resolve(context, background);
      }

      /**
       * Resolves the color: VALUE gives the opaque stored value, ID the stored color resource,
       * BACKGROUND the given {@code background} resource.
       */
      public final int resolve(Context context, int background) {
        Intrinsics.checkNotNullParameter(context, "context");
        switch (type) {
          case VALUE: {
            // Alpha is forced to fully opaque; for example, value 0x336699 resolves to 0xFF336699,
            // whatever its top byte held.
            background = 0xFF000000 | this.value;
            break;
          }
          case ID: {
            background = androidx.core.content.ContextCompat.getColor(context, this.id);
            break;
          }
          case BACKGROUND: {
            // Here the resolved color comes from the resource passed in, not from anything stored
            // in this ColorInfo.
            background = androidx.core.content.ContextCompat.getColor(context, background);
            break;
          }
          default: {
            // All three ColorType values are handled above, so this branch does not run.
            throw new NoWhenBranchMatchedException();
          }
        }

        return background;
      }

      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof ColorInfo)) {
          return false;
        } else  {
          ColorInfo colorInfo = (ColorInfo)other;
          if (this.id != colorInfo.id) {
            return false;
          } else if (this.value != colorInfo.value) {
            return false;
          } else if (this.type != colorInfo.type) {
            return false;
          } else {
            return true;
          }
        }
      }

      public int hashCode() {
        // Same 31-based combination as the other value classes: id, then value, then type.
        return ((this.id * 31 + this.value) * 31 + this.type.hashCode());
      }

      public String toString() {
        return "ColorInfo(id=" + this.id + ", value=" + this.value + ", type=" + this.type + ')';
      }

      public enum ColorType {
        ID,
        VALUE,
        BACKGROUND
      }

      public static final class Factory {
        public final ColorInfo background() {
          // Mask 3 zeroes id and value, leaving type BACKGROUND, so the color is chosen by the
          // caller at resolve time.
          return new ColorInfo(0, 0, ColorType.BACKGROUND, 3, null);
        }

        public final ColorInfo withId(int id) {
          // Mask 2 zeroes value, so only id carries meaning for this ID-typed color.
          return new ColorInfo(id, 0, ColorType.ID, 2, null);
        }

        public final ColorInfo withValue(int value) {
          // Mask 1 zeroes id, so only the raw value is used.
          return new ColorInfo(0, value, ColorType.VALUE, 1, null);
        }

        public Factory(DefaultConstructorMarker marker) {
          this();
        }

        public Factory() {
        }
      }
    }

    // Bits of defaultMask select which arguments are replaced by null.
    public static MarkStyle.Companion.FullColorInfo createDefault(MarkStyle.Companion companion, Integer mark, String name, String lessonName, String message, Integer colorValue, int defaultMask, Object ignored) {
      // Bits 1 and 2 are not checked, so mark and name always pass through unchanged; for example,
      // mask 28 nulls lessonName, message and colorValue together.
      if ((defaultMask & 4) != 0) {
        lessonName = null;
      }

      if ((defaultMask & 8) != 0) {
        message = null;
      }

      if ((defaultMask & 16) != 0) {
        colorValue = null;
      }

      return companion.create(mark, name, lessonName, message, colorValue);
    }


    /**
     * Returns the same pair for any arguments: a background-typed foreground over
     * MARK_UNKNOWN_COMMENT's color resource.
     */
    public final Companion.FullColorInfo createUnknown(String title, String name, String lessonName, Integer value) {
      return new MarkStyle.Companion.FullColorInfo(ColorInfo.Companion
          .background(), ColorInfo.Companion
          .withId(MarkStyle.MARK_UNKNOWN_COMMENT.getColorRes()));
    }


    /**
     * Every branch uses a background-typed foreground; only the background varies. A non-null
     * colorValue wins over the mark. Otherwise the first threshold the mark meets picks the color
     * resource, checked from 90 down, so a mark of 75 with no colorValue takes
     * MARK_MORE_70_COMMENT's color and a mark of -5 takes MARK_UNKNOWN's.
     */
    public final Companion.FullColorInfo forMark(int mark, boolean hasComment, Integer colorValue) {
      Companion.FullColorInfo fullColorInfo;
      if (colorValue != null) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withValue(colorValue));
      } else if (mark >= 90) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_MORE_90_COMMENT.getColorRes()));
      } else if (mark >= 80) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_MORE_80_COMMENT.getColorRes()));
      } else if (mark >= 70) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_MORE_70_COMMENT.getColorRes()));
      } else if (mark >= 60) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_MORE_60_COMMENT.getColorRes()));
      } else if (mark >= 50) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_MORE_50_COMMENT.getColorRes()));
      } else if (mark >= 10) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_MORE_10_COMMENT.getColorRes()));
      } else if (mark >= 0) {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_MORE_00_COMMENT.getColorRes()));
      } else {
        fullColorInfo = new Companion.FullColorInfo(ColorInfo.Companion
            .background(), ColorInfo.Companion.withId(MarkStyle.MARK_UNKNOWN.getColorRes()));
      }

      return fullColorInfo;
    }

    /**
     * A null mark or one of 0 or less falls to createUnknown. Only positive marks reach forMark,
     * so, for example, a mark of 0 gets the unknown color even though forMark would map 0 to
     * MARK_MORE_00_COMMENT.
     */
    public final Companion.FullColorInfo create(Integer mark, String name, String lessonName, String message, Integer colorValue) {
      Companion.FullColorInfo fullColorInfo;
      if (mark != null) {
        int colorRes = mark;
        if (colorRes > 0) {
          // A mark has a comment when any of the texts is non-blank.
          fullColorInfo = Companion.forMark(
              colorRes
              , (name != null && !StringsKt.isBlank(name)) ||
                  ((lessonName != null && !StringsKt.isBlank(lessonName)) ||
                      ((message != null && !StringsKt.isBlank(message)))),
              colorValue
          );
        } else {
          fullColorInfo = Companion.createUnknown(name, lessonName, message, colorValue);
        }

        if (fullColorInfo != null) {
          return fullColorInfo;
        }
      }

      // Reached when mark is null.
      fullColorInfo = createUnknown(name, lessonName, message, colorValue);
      return fullColorInfo;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }
  }

  /**
   * Resource ids are stored as given; a 0 drawable or icon marks constants that carry no comment
   * graphics.
   */
  private MarkStyle(int idDrawableRes, int iconRes, int colorRes) {
    this.drawableRes = idDrawableRes;
    this.iconRes = iconRes;
    this.colorRes = colorRes;
  }

  public final int drawableRes;
  public final int iconRes;

  public final int colorRes;
  public final int getColorRes() { return this.colorRes; }
  /**
   * Shared instance through which the grade-to-color methods above are called.
   */
  public static final Companion Companion = new Companion(null);

}
