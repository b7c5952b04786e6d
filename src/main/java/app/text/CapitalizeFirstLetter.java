package app.text;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * This is the per-piece transform for role names. Only the first character goes through CharsKt.titlecase, and
 * the remaining characters are not changed.
 */
public final class CapitalizeFirstLetter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final CapitalizeFirstLetter INSTANCE = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This guards charAt(0) against empty pieces, for example those from leading or doubled
        // underscores.
        if (it.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(CharsKt.titlecase(it.charAt(0))));
            String substring = it.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            stringBuilder.append(substring);
            it = stringBuilder.toString();
        }
        return it;
    }
}
