package app.text;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * This is used as the per-piece transform when joining "_"-split enum names. Only the first
 * character is passed through CharsKt.titlecase, and the rest is kept as given.
 */
public final class CapitalizeFirstWord extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final CapitalizeFirstWord INSTANCE = new CapitalizeFirstWord();

    public CapitalizeFirstWord() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty piece is returned unchanged, so consecutive underscores add nothing to the
        // join.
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
