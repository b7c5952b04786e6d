/*
 * Stateless helper that searches a string list from the start with an equality check and stops at
 * the first hit.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedItemFinder {
    /** Index of the first item equal to {@code selectedName}, or 0 when none matches. */
    public final int findSelectedIndex(List<String> items, String selectedName) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedName, "selectedName");
        Iterator<String> iterator = items.iterator();
        int i = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (Intrinsics.areEqual(selectedName, iterator.next())) {
                    break;
                }
                i++;
            } else {
                // Reaching the end sets the -1 sentinel, which the return turns into 0. For
                // example, in [a, b], b gives 1 and c gives 0. An empty list also gives 0.
                i = -1;
                break;
            }
        }
        return i != -1 ? i : 0;
    }
}
