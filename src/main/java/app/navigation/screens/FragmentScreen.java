/*
 * Base class for fragment destinations that takes each screen key from the name of the runtime
 * class.
 */
package app.navigation.screens;

import navigator.FragmentDestination;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentScreen implements FragmentDestination {
    public FragmentScreen() {
    }

    public FragmentScreen(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // app.navigation3.Screen
    public String getScreenKey() {
        // getSimpleName gives the concrete subclass name, so every instance of one subclass shares
        // a key whatever its fields hold. For example, every ExtraMenuItemScreen has the key
        // "ExtraMenuItemScreen".
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }
}
