/*
 * Base class for screens that start activities; each screen key comes from the simple name of the
 * runtime class.
 */
package app.navigation.screens;

import navigator.ActivityDestination;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Screen implements ActivityDestination {
    public Screen() {
    }

    public Screen(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // app.navigation3.Screen
    public String getScreenKey() {
        // Instances of one subclass share a key whether or not they are equal; for example, every
        // CourseScreen gets "CourseScreen".
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }
}
