package app.text;

import dg.b_2;

import vf.Intrinsics;
import vf.Lambda;
import uf.Function1;

/**
 * This is the per-piece transform for role names. Only the first character goes through b_2.e, and
 * the remaining characters are not changed.
 */
public final class CapitalizeFirstLetter extends Lambda implements Function1<String, CharSequence> {
    public static final CapitalizeFirstLetter INSTANCE = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.f(it, "it");
        // This guards charAt(0) against empty pieces, for example those from leading or doubled
        // underscores.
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
