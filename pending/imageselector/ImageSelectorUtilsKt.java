package imageselector;

import dg.u_2;

import java.util.List;

import jf.x_2;

import vf.k_2;

public abstract class ImageSelectorUtilsKt {

    /**
     * Returns the text after the first comma, or null when there is no comma; for example "a,b,c"
     * gives "b".
     */
    public static final String getSecondSegment(String str) {
        k_2.f(str, "<this>");
        List elements = u_2.m0(str, new String[]{","}, false, 0, 6, null);
        return elements.size() > 1 ? (String) elements.get(1) : null;
    }

    /**
     * Reads the part before the first comma as a SelectorType name; for example
     * "ThemeImageSelector,x" gives ThemeImageSelector.
     */
    public static final ListItem.SelectorType parseSelectorType(String str) {
        k_2.f(str, "<this>");
        String typeName = (String) x_2.I(u_2.m0(str, new String[]{","}, false, 0, 6, null));
        // With no first element the name becomes empty, and valueOf then fails and falls through
        // to null.
        if (typeName == null) {
            typeName = "";
        }
        ListItem.SelectorType selectorType = null;
        // An unknown or wrongly cased name returns null instead of throwing.
        try {
            selectorType = ListItem.SelectorType.valueOf(typeName);
        } catch (Exception ignore) {
        }

        return selectorType;
    }
}
