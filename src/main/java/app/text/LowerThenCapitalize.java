/*
 * Supplies one shared Function1 that joinToString applies to each "_"-separated piece in
 * parsePayloadStatus, so every piece comes back lower-case except for a title-cased first
 * character.
 */
package app.text;

import kotlin.text.CharsKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Each piece is lower-cased with Locale.ROOT before its first character goes through CharsKt.titlecase. This
 * lets parsePayloadStatus accept input in any case.
 */
public final class LowerThenCapitalize extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final LowerThenCapitalize INSTANCE = new LowerThenCapitalize();

    public LowerThenCapitalize() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Lower-casing first makes the tail of each piece lower-case whatever the input case:
        // "PROGRESS" becomes "progress" and then "Progress".
        String altered = it.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(altered, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Empty pieces come from leading, trailing or doubled "_" and are returned as they are,
        // because charAt(0) would throw on them.
        if (altered.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(CharsKt.titlecase(altered.charAt(0))));
            String substring = altered.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            stringBuilder.append(substring);
            altered = stringBuilder.toString();
        }
        return altered;
    }
}
