/*
 * Builds styled Android text for display. appendSpan appends text and covers exactly the new part
 * with a span. buildHeader stacks topic, entry method and code on separate lines, with the topic
 * in bold. formatMarkWeight joins an upper-cased mark, a small " × " and a small upper-cased
 * weight. applySizeSpan sets an absolute text size over one substring.
 */
package app.text;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import kotlin.text.StringsKt;

import java.util.Locale;

public abstract class SpanUtilsKt {
    public static final SpannableStringBuilder appendSpan(SpannableStringBuilder builder, CharSequence text, Object what, int flags) {
        // The start is read before appending, so the span covers only the newly added text and
        // leaves earlier content unstyled.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(what, start, builder.length(), flags);
        return builder;
    }

    /**
     * Null parts are skipped, and so are parts for which StringsKt.isBlank returns true. When topic is
     * followed by other parts, it gets its own newline inside the bold span plus one more after
     * it, leaving a blank line before the rest.
     */
    public static final SpannableStringBuilder buildHeader(String topic, String entryMethod, String code) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        if (!(topic == null || StringsKt.isBlank(topic))) {
            boolean restBlank = (entryMethod == null || StringsKt.isBlank(entryMethod)) && (code == null || StringsKt.isBlank(code));
            // With topic "Math", entryMethod "Code" and code "X1", the text is bold "Math\n", then
            // "\n", "Code\n" and "X1". With only a topic, the text is just bold "Math".
            appendSpan(builder, restBlank ? new SpannableString(topic) : new SpannableString(topic + "\n"), bold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!restBlank) {
                builder.append("\n");
            }
        }
        if (!(entryMethod == null || StringsKt.isBlank(entryMethod))) {
            // The trailing newline is added only when a code line follows, so the text never ends
            // in a newline.
            builder.append(!(code == null || StringsKt.isBlank(code)) ? new SpannableString(entryMethod + "\n") : new SpannableString(entryMethod));
        }
        if (!(code == null || StringsKt.isBlank(code))) {
            builder.append(new SpannableString(code));
        }
        return builder;
    }

    public static final SpannableStringBuilder formatMarkWeight(String mark, String weight, float textSizePx) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // An empty mark gives an empty builder, and the weight is then ignored.
        if (mark.length() == 0) {
            return builder.append("");
        }
        StyleSpan regular = new StyleSpan(Typeface.NORMAL);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        SpannableString spannableMark = new SpannableString(mark.toUpperCase(Locale.ROOT));
        spannableMark.setSpan(bold, 0, spannableMark.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableCross = new SpannableString(" × ");
        // The cross and the weight use 60% of the given size, truncated to an int: 20px gives 12
        // and 21px gives 12.
        int smallSize = (int) (textSizePx * 0.6);
        applySizeSpan(spannableCross, " × ", smallSize);
        spannableCross.setSpan(regular, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String upperWeight = weight.toUpperCase(Locale.ROOT);
        SpannableString spannableWeight = new SpannableString(upperWeight);
        applySizeSpan(spannableWeight, upperWeight, smallSize);
        spannableWeight.setSpan(regular, 0, weight.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder
                .append(spannableMark)
                .append(spannableCross)
                .append(spannableWeight);
    }

    public static final void applySizeSpan(Spannable spannable, String path, int size) {
        // indexOf finds the first occurrence of path, and the span then runs for path's length
        // from that point.
        int start = spannable.toString().indexOf(path);
        spannable.setSpan(new AbsoluteSizeSpan(size), start, start + path.length(), 0);
    }
}
