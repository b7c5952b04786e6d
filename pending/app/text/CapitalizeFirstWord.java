package app.text;

import dg.b_2;

import vf.Intrinsics;
import vf.Lambda;
import uf.Function1;

/**
 * This is used as the per-piece transform when joining "_"-split enum names. Only the first
 * character is passed through b_2.e, and the rest is kept as given.
 */
public final class CapitalizeFirstWord extends Lambda implements Function1<String, CharSequence> {
    public static final CapitalizeFirstWord INSTANCE = new CapitalizeFirstWord();

    public CapitalizeFirstWord() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.f(it, "it");
        // An empty piece is returned unchanged, so consecutive underscores add nothing to the
        // join.
        if (it.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(b_2.e(it.charAt(0))));
            String substring = it.substring(1);
            Intrinsics.e(substring, "this as java.lang.String).substring(startIndex)");
            stringBuilder.append(substring);
            it = stringBuilder.toString();
        }
        return it;
    }
}
