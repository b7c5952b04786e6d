/*
 * Turns a hex color string such as "#F80" or "#FF8000" into a packed 0xRRGGBB int, and returns a
 * caller-supplied fallback for anything it cannot read. The input first passes a chain of guards:
 * empty, missing '#', and too short. It is then split into three hex pieces, parsed in base 16 and
 * shifted into one int. parseColor$default supplies the fallback when the caller omits it.
 */
package app.color;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class ColorUtilsKt {

    // Parses "#RGB" or "#RRGGBB" into an RGB int without alpha; returns defaultColor on invalid input.
    public static int parseColor(String s, int defaultColor) {
        // A null string throws here instead of yielding defaultColor; only non-null malformed
        // strings reach the fallback paths.
        Intrinsics.checkNotNullParameter(s, "<this>");
        // The empty check must come first because the next guard reads the first character.
        if (s.length() == 0) {
            return defaultColor;
        } else if (StringsKt.first(s) != '#') {
            return defaultColor;
        } else if (s.length() < 4) {
            // A bare "#" or something like "#AB" has fewer than three digits and falls back.
            return defaultColor;
        } else {
            String substring = s.substring(1);

            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");

            ArrayList color_three;
            try {
                int length = substring.length();
                // Only three or six digits are accepted, so a four-digit value like "#ABCD" or an
                // eight-digit one falls back through the check below.
                if (length != 3) {
                    if (length != 6) return defaultColor;
                    // Indices 0, 1, 2 are doubled to 0, 2, 4, so "FF8000" splits into "FF", "80",
                    // "00".
                    Iterable first1 = RangesKt.until(0, 3);

                    ArrayList collectionSizeOrDefault1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(first1, 10));
                    Iterator iterator1 = first1.iterator();
                    while (iterator1.hasNext()) {
                        int first = ((IntIterator) iterator1).nextInt() * 2;
                        String it = substring.substring(first, first + 2);
                        Intrinsics.checkNotNullExpressionValue(it, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                        String alpha = it;
                        collectionSizeOrDefault1.add(alpha);
                    }
                    ArrayList resultAlpha = collectionSizeOrDefault1;

                    color_three = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectionSizeOrDefault1, 10));
                    Iterator iterator2 = resultAlpha.iterator();
                    while (iterator2.hasNext()) {
                        // A non-hex pair like "GG" makes parseInt throw, and the catch turns that
                        // into defaultColor.
                        color_three.add(Integer.parseInt((String) iterator2.next(), CharsKt.checkRadix(16)));
                    }
                } else {
                    Iterable first2 = RangesKt.until(0, 3);

                    ArrayList collectionSizeOrDefault1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(first2, 10));
                    Iterator iterator = first2.iterator();
                    while (iterator.hasNext()) {
                        int first = ((IntIterator) iterator).nextInt();
                        // Each index picks one digit, so "F80" splits into "F", "8", "0".
                        String it = substring.substring(first * 1, first * 1 + 1);
                        Intrinsics.checkNotNullExpressionValue(it, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                        String alpha = it;
                        collectionSizeOrDefault1.add(alpha);
                    }
                    ArrayList resultAlpha = collectionSizeOrDefault1;

                    color_three = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectionSizeOrDefault1, 10));
                    Iterator iterator2 = resultAlpha.iterator();
                    while (iterator2.hasNext()) {
                        String it1 = (String) iterator2.next();
                        Integer numberAlpha = Integer.parseInt(it1, CharsKt.checkRadix(16));

                        // Short form: each single hex digit is scaled by 17.
                        color_three.add(numberAlpha * 17);
                    }
                }
            } catch (Exception unused) {
                // Catching here puts every parse failure on the same fallback path as the guards
                // above.
                return defaultColor;
            }

            // Both branches add exactly three values, so indices 0 to 2 are always present here.
            int red = ((Number) color_three.get(0)).intValue();
            int green = ((Number) color_three.get(1)).intValue();
            int blue = ((Number) color_three.get(2)).intValue();

            // Packs channels as 0xRRGGBB with no alpha. For example, 255, 128, 0 gives 16744448.
            // Short "#F80" gives 255, 136, 0, which is 16746496.
            return (red << 16) + (green << 8) + blue;
        }
    }

    /**
     * If bit 0 of i7 is set, the caller omitted defaultColor, so 0 is used and invalid input
     * yields black (0x000000).
     */
    public static int parseColor$default(String s, int i6, int i7, Object obj) {
        if ((i7 & 1) != 0) {
            i6 = 0;
        }
        return parseColor(s, i6);
    }
}
