/*
 * Helpers that split a string on commas. The first segment is read as a SelectorType name and the
 * second segment is returned as written.
 */
package imageselector;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSelectorUtilsKt {

    /**
     * For example, "a,b,c" yields "b", while "a" has one segment and yields null.
     */
    public static final String getSecondSegment(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        List elements = StringsKt.split(str, new String[]{","}, false, 0);
        return elements.size() > 1 ? (String) elements.get(1) : null;
    }

    public static final ListItem.SelectorType parseSelectorType(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String typeName = (String) CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{","}, false, 0));
        if (typeName == null) {
            typeName = "";
        }
        ListItem.SelectorType selectorType = null;
        // valueOf throws for any name that is not exactly an enum constant, such as "Foo" or "" or
        // a name with spaces. The exception is swallowed, so the method returns null instead.
        try {
            selectorType = ListItem.SelectorType.valueOf(typeName);
        } catch (Exception ignore) {
        }

        return selectorType;
    }
}
