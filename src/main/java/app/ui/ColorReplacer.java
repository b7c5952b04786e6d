/*
 * Rewrites each "color: rgb(r, g, b)" declaration in a string so its lightness suits the current
 * theme. replaceColors hands the input to each pass in PASSES. The regex pass finds the matches
 * and their character ranges and parses the three numbers into an RgbColor. It converts that
 * colour to HSL, clamps lightness (at least 30 in a dark theme, at most 70 in a light one),
 * converts back and writes the normalised "color:rgb(r,g,b)" text over the match. Pass objects are
 * shared singletons whose text field is set before each run.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ColorReplacer {
    public final static ColorReplacer INSTANCE = new ColorReplacer();
    /**
     * Lista de [ColorReplacementPass]
     *
     */
    public static final List PASSES = CollectionsKt.listOf(new RegexColorPass());

    /**
     * Each pass gets the original text through setText before it runs, and result ends up as the
     * output of the last pass. With the single RegexColorPass in PASSES, that is its output, and
     * input with no matches comes back unchanged.
     */
    public final String replaceColors(String text, boolean isDarkTheme) {
        Intrinsics.checkNotNullParameter(text, "source");
        String result = text;
        for (ColorReplacementPass replacementPass : (List<ColorReplacementPass>) PASSES) {
            replacementPass.setText(text);
            result = replacementPass.applyAllReplacements(isDarkTheme);
        }
        return result;
    }

    /**
     * Black, used by parseColor for any channel whose digits can't be read as an Int.
     */
    public static final RgbColor DEFAULT_COLOR = new RgbColor(0, 0, 0);

    public static final RgbColor getDefaultColor() {
        return DEFAULT_COLOR;
    }

    /**
     * Channels are stored as given, with no clamping to 0..255; toString produces the exact text
     * written back into the source.
     */
    public final static class RgbColor {
        public final int red;
        public final int green;
        public final int blue;

        /**
         * Tolerance on the 0..1 channel scale, about 2.55 in 0..255 units, under which max and min
         * count as equal (grey) or lightness counts as zero.
         */
        public final float epsilon = 0.01F;

        public RgbColor(int red, int green, int blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public final int getRed() {
            return this.red;
        }

        public final int getGreen() {
            return this.green;
        }

        public final int getBlue() {
            return this.blue;
        }

        /**
         * Standard RGB to HSL conversion: channels are scaled to 0..1, and the hue formula in
         * degrees is picked by which channel is largest. Saturation and lightness come out on a
         * 0..100 scale. Example: (255, 0, 0) gives max 1, min 0, hue 0, lightness 0.5 and
         * saturation (1 - 0) / (1 + 0) = 1, so HslColor(0, 100, 50).
         */
        public final HslColor toHsl() {
            float r = (float) this.red / 255.0F;
            float g = (float) this.green / 255.0F;
            float b = (float) this.blue / 255.0F;
            float max = Math.max(r, Math.max(g, b));
            float min = Math.min(r, Math.min(g, b));
            float hue = 0.0F;
            // With near-equal max and min there is no dominant channel, so hue is fixed at 0
            // instead of dividing by a tiny range.
            if (Math.abs(max - min) < this.epsilon) {
                hue = 0.0F;
            } else if (max == r && g >= b) {
                hue = 60.0F * (g - b) / (max - min);
            } else if (max == r && g < b) {
                // Adding 360 moves red-dominant colours that lean toward blue into 300..360
                // instead of a negative angle.
                hue = 60.0F * (g - b) / (max - min) + 360.0F;
            } else if (max == g) {
                hue = 60.0F * (b - r) / (max - min) + 120.0F;
            } else if (max == b) {
                hue = 60.0F * (r - g) / (max - min) + 240.0F;
            }
            float lightness = (max + min) / 2;

            float saturation;
            if (Math.abs(lightness - 0.0F) <= this.epsilon) {
                saturation = 0.0F;
            } else if (Math.abs(max - min) <= this.epsilon) {
                saturation = 0.0F;
            } else if (0.0F < lightness && lightness <= (float) 0.5) {
                saturation = (max - min) / (max + min);
            } else if (0.5F < lightness) {
                saturation = (max - min) / (2.0F - (max + min));
            } else {
                saturation = 1.0F;
            }
            // Scaled to percentages here; HslColor.toRgb divides by 100 again.
            saturation *= 100.0F;
            lightness *= 100.0F;

            return new HslColor(hue, saturation, lightness);
        }

        /**
         * Keeps hue and saturation and moves only lightness. Other colours round-trip unchanged
         * apart from rounding. Example: black in a dark theme becomes HSL(0, 0, 30), and toRgb
         * then gives 0.3 * 255 = 76.5 for each channel, rounded to rgb(77,77,77).
         */
        public final RgbColor adjustLightness(boolean isDarkTheme) {
            HslColor hsl = this.toHsl();
            float newLightness = hsl.getLightness();
            if (isDarkTheme && hsl.getLightness() < 30.0F) {
                newLightness = 30.0F;
            } else if (!isDarkTheme && hsl.getLightness() > 70.0F) {
                newLightness = 70.0F;
            }
            return (new HslColor(hsl.getHue(), hsl.getSaturation(), newLightness)).toRgb();
        }

        /**
         * This exact spaceless form replaces each match in the source text, so changing it changes
         * the output.
         */
        public String toString() {
            return "color:rgb(" + this.red + "," + this.green + "," + this.blue + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RgbColor)) {
                return false;
            } else {
                RgbColor rgbColor = (RgbColor) obj;
                if (this.red != rgbColor.red) {
                    return false;
                } else {
                    if (this.green != rgbColor.green) {
                        return false;
                    } else {
                        return this.blue == rgbColor.blue;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the channels with the usual 31 multiplier, field for field as equals
            // compares them.
            int result = this.red;
            result = 31 * result + this.green;
            result = 31 * result + this.blue;
            return result;
        }
    }

    /**
     * Hue in degrees, saturation and lightness on 0..100, the scales toHsl produces.
     */
    public final static class HslColor {
        public final float hue;
        public final float saturation;
        public final float lightness;

        public HslColor(float hue, float saturation, float lightness) {
            this.hue = hue;
            this.saturation = saturation;
            this.lightness = lightness;
        }

        public final float getHue() {
            return this.hue;
        }

        public final float getSaturation() {
            return this.saturation;
        }

        public final float getLightness() {
            return this.lightness;
        }

        /**
         * Closed-form HSL to RGB: hue is expressed in twelfths of a turn, and chroma is s * min(l,
         * 1 - l). HslChannelFunction evaluates each channel, and the result is scaled to 0..255
         * and rounded. Example: HSL(0, 100, 50) gives chroma 0.5. Red at k = 0 yields 0.5 + 0.5 =
         * 1 (255), while green at k = 8 and blue at k = 4 yield 0.5 - 0.5 = 0, so the result is
         * rgb(255,0,0).
         */
        public final RgbColor toRgb() {
            float h = this.hue;
            float s = this.saturation / (float) 100;
            float l = this.lightness / (float) 100;

            // A hue of 360 gives 12, which the channel formula treats like 0.
            float hueTo0To12 = h / (float) 30;
            // Maps a channel offset to the hue position in the range (0, 12]
            final class HueFunction extends Lambda implements Function1 {

                HueFunction() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    return invoke(((Number) o).intValue());
                }

                /**
                 * Subtracts 12 only while the value exceeds 12, so hues in 0..360 with offsets 0,
                 * 4 and 8 stay within 0..12. For example, hue 300 (10) plus offset 8 is 18, which
                 * wraps to 6.
                 */
                public final Float invoke(int n) {
                    float k = ((float) n + hueTo0To12);

                    while (k > 12) {
                        k -= 12.0F;
                    }
                    return k;
                }
            }
            HueFunction hueFunction = new HueFunction();
            // Chroma peaks at lightness 0.5 and drops to 0 at black or white, so those come out
            // grey whatever the saturation.
            float chroma = s * Math.min(l, (float) 1 - l);

            Function1 hslChannelFunction = new HslChannelFunction(l, chroma, hueFunction);
            final int maxChannel = 255;
            // Offsets 0, 8 and 4 give red, green and blue; roundToInt sends halves upward.
            return new RgbColor(
                    (int) MathKt.roundToInt(((Number) hslChannelFunction.invoke(0)).floatValue() * (float) maxChannel),
                    (int) MathKt.roundToInt(((Number) hslChannelFunction.invoke(8)).floatValue() * (float) maxChannel),
                    (int) MathKt.roundToInt(((Number) hslChannelFunction.invoke(4)).floatValue() * (float) maxChannel));
        }

        public String toString() {
            return "HSLColor(h=" + this.hue + ", s=" + this.saturation + ", l=" + this.lightness + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof HslColor)) {
                return false;
            } else {
                HslColor hslColor = (HslColor) obj;
                // Each float component is compared through Intrinsics.areEqual, and hashCode uses the float
                // bit patterns.
                if (!Intrinsics.areEqual((Object) this.hue, (Object) hslColor.hue)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual((Object) this.saturation, (Object) hslColor.saturation)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual((Object) this.lightness, (Object) hslColor.lightness);
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.hue);
            result = 31 * result + Float.floatToIntBits(this.saturation);
            result = 31 * result + Float.floatToIntBits(this.lightness);
            return result;
        }
    }

    /**
     * Pairs a match's inclusive character range in the processed text with the colour parsed from
     * it.
     */
    public final static class ColorReplacement {
        public final IntRange range;
        public final RgbColor color;

        public ColorReplacement(IntRange range, RgbColor color) {
            Intrinsics.checkNotNullParameter(range, "range");
            Intrinsics.checkNotNullParameter(color, "color");
            this.range = range;
            this.color = color;
        }

        public final RgbColor getColor() {
            return this.color;
        }

        public final IntRange getRange() {
            return this.range;
        }

        public String toString() {
            return "ColorReplacement(range=" + this.range + ", color=" + this.color + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ColorReplacement)) {
                return false;
            } else {
                ColorReplacement colorReplacement = (ColorReplacement) obj;

                if (!Intrinsics.areEqual(this.range, colorReplacement.range))
                    return false;
                return Intrinsics.areEqual(this.color, colorReplacement.color);
            }
        }

        @Override
        public int hashCode() {
            int result = this.range.hashCode();
            result = 31 * result + this.color.hashCode();
            return result;
        }
    }

    /**
     * Contract for a replacement pass: setText must come before findReplacements or
     * applyAllReplacements, because both read the stored text through getText.
     */
    public interface ColorReplacementPass {
        /**
         * Получить текст для обработки
         *
         */
        public String getText();

        public String applyReplacements(List replacements, boolean isDarkTheme);

        /**
         * Установить текст для обработки
         *
         */
        public void setText(String text);

        /**
         * Применяет все замены цветов
         *
         * @return текст с замененными цветами
         */
        public String applyAllReplacements(boolean isDarkTheme);

        /**
         * Найти замены цветов
         *
         */
        public List findReplacements();

        /**
         * Реализации методов интерфейса по умолчанию
         */
        public abstract class ColorReplacementPassHelpers {
            /**
             * Applies the replacements in the order returned by CollectionsKt.reversed. Each replaceRange works
             * on the previous result, so replacement text of a different length shifts the
             * positions of later matches.
             */
            public static String applyReplacements(ColorReplacementPass colorReplacementPass, List replacements, boolean isDarkTheme) {
                Intrinsics.checkNotNullParameter(replacements, "receiver");
                String result = colorReplacementPass.getText();
                // findReplacements lists matches in ascending position, so reversing replaces from
                // the end of the string first. Each earlier range then still points at text that
                // the later splices have not moved.
                Iterable orderedReplacements = (Iterable) CollectionsKt.reversed((Iterable) replacements);
                Iterator iterator = orderedReplacements.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ColorReplacement replacement = (ColorReplacement) element;
                    // replaceRange treats the IntRange as inclusive at both ends, like
                    // MatchResult.range, and inserts the adjusted colour rendered by
                    // RgbColor.toString.
                    result = StringsKt.replaceRange(
                            result,
                            replacement.getRange(),
                            replacement.getColor().adjustLightness(isDarkTheme).toString()
                    ).toString();
                }
                return result;
            }

            /**
             * Runs findReplacements and then applyReplacements on the same stored text.
             */
            public static String applyAllReplacements(ColorReplacementPass colorReplacementPass, boolean isDarkTheme) {
                return colorReplacementPass.applyReplacements(
                        colorReplacementPass.findReplacements(),
                        isDarkTheme
                );
            }
        }
    }


    /**
     * Starts with empty text, so applyAllReplacements before setText returns an empty string.
     */
    public final static class RegexColorPass implements ColorReplacementPass {
        public String text = "";

        public String getText() {
            return this.text;
        }

        public String applyReplacements(List replacements, boolean isDarkTheme) {
            return ColorReplacementPass.ColorReplacementPassHelpers.applyReplacements(
                    this,
                    replacements,
                    isDarkTheme
            );
        }

        public void setText(String text) {
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            this.text = text;
        }

        public String applyAllReplacements(boolean isDarkTheme) {
            return ColorReplacementPass.ColorReplacementPassHelpers.applyAllReplacements(
                    this,
                    isDarkTheme
            );
        }

        /**
         * The pattern allows whitespace around the colon, the parentheses and the commas, and
         * accepts only unsigned digit runs, so rgba or percentage forms are left as they are.
         * Example: "color : rgb( 10, 20 ,30 )" matches in full and yields one ColorReplacement
         * with channels 10, 20 and 30.
         */
        public List findReplacements() {
            Iterable matches = (Iterable) SequencesKt.toList(
                    new Regex("color\\s*:\\s*rgb\\s*\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)").findAll(
                            this.getText(),
                            0
                    )
            );
            // Capacity is the match count, since the matches are already a collection.
            ArrayList replacements = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
            for (MatchResult match : (Iterable<MatchResult>) matches) {
                replacements.add(new ColorReplacement(match.getRange(), this.parseColor(match)));
            }

            return replacements;
        }

        public final RgbColor parseColor(MatchResult match) {
            // groupValues holds the whole match plus one entry per group, four for this pattern;
            // shorter results fall back to black.
            if (match.getGroupValues().size() < 4) {
                return ColorReplacer.getDefaultColor();
            } else {
                // toIntOrNull gives null for a digit run too large for Int, and that channel then
                // takes 0 from DEFAULT_COLOR; values above 255 that fit are kept as parsed.
                Integer parsedRed = StringsKt.toIntOrNull(match.getGroupValues().get(1));
                int red = parsedRed != null
                        ? parsedRed.intValue()
                        : ColorReplacer.getDefaultColor().getRed();

                Integer parsedGreen = StringsKt.toIntOrNull(match.getGroupValues().get(2));
                int green = parsedGreen != null
                        ? parsedGreen.intValue()
                        : ColorReplacer.getDefaultColor().getGreen();

                Integer parsedBlue = StringsKt.toIntOrNull(match.getGroupValues().get(3));
                int blue = parsedBlue != null
                        ? parsedBlue.intValue()
                        : ColorReplacer.getDefaultColor().getBlue();

                return new RgbColor(red, green, blue);

            }
        }
    }


}
