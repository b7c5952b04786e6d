package app.text;

import dg.b_2;

import java.util.Locale;

import vf.Intrinsics;
import vf.Lambda;
import uf.Function1;

/**
 * Each piece is lower-cased with Locale.ROOT before its first character goes through b_2.e. This
 * lets parsePayloadStatus accept input in any case.
 */
public final class LowerThenCapitalize extends Lambda implements Function1<String, CharSequence> {
    public static final LowerThenCapitalize INSTANCE = new LowerThenCapitalize();

    public LowerThenCapitalize() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.f(it, "it");
        // Locale.ROOT keeps the result independent of the device locale, so lookups behave the
        // same on every device.
        String altered = it.toLowerCase(Locale.ROOT);
        Intrinsics.e(altered, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // An empty piece skips charAt(0) and is returned as an empty string.
        if (altered.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(b_2.e(altered.charAt(0))));
            String substring = altered.substring(1);
            Intrinsics.e(substring, "this as java.lang.String).substring(startIndex)");
            stringBuilder.append(substring);
            altered = stringBuilder.toString();
        }
        return altered;
    }
}
