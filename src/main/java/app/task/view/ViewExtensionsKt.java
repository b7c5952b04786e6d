/*
 * Sets a view's layout height through a static Kotlin extension method.
 */
package app.task.view;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewExtensionsKt {
    public static final void setViewHeight(View $this$setViewHeight, int height) {
        Intrinsics.checkNotNullParameter($this$setViewHeight, "<this>");
        ViewGroup.LayoutParams layoutParams = $this$setViewHeight.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "this.layoutParams");
        // The height is in pixels or a LayoutParams constant. Reassigning the params makes the
        // view request a new layout, which changing the field alone would not do.
        layoutParams.height = height;
        $this$setViewHeight.setLayoutParams(layoutParams);
    }
}
