/*
 * Adapts ViewPager2 page-change events to three functions supplied at construction, one each for
 * scroll progress, scroll state and page selection. Each override forwards its arguments, boxed,
 * to the matching function and ignores the Unit result. The second constructor puts a no-op
 * function in place of every argument whose bit is set in its mask, so callers can give only the
 * callbacks they need.
 */
package ui;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final Function1<? super Integer, Unit> pageSelected;
    public final Function3<? super Integer, ? super Float, ? super Integer, Unit> pageScrolled;
    public final Function1<? super Integer, Unit> scrollStateChanged;

    /**
     * All three functions must be non-null, since the Kotlin checks throw otherwise; the masked
     * constructor supplies no-ops instead.
     */
    public PageChangeCallback(Function3<? super Integer, ? super Float, ? super Integer, Unit> onPageScrolled, Function1<? super Integer, Unit> onPageScrollStateChanged, Function1<? super Integer, Unit> onPageSelected) {
        Intrinsics.checkNotNullParameter(onPageScrolled, "onPageScrolled");
        Intrinsics.checkNotNullParameter(onPageScrollStateChanged, "onPageScrollStateChanged");
        Intrinsics.checkNotNullParameter(onPageSelected, "onPageSelected");
        this.pageScrolled = onPageScrolled;
        this.scrollStateChanged = onPageScrollStateChanged;
        this.pageSelected = onPageSelected;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        this.scrollStateChanged.invoke(state);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
        // Position, fractional offset and pixel offset reach the function in that order.
        this.pageScrolled.invoke(i, positionOffset, positionOffsetPixels);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        this.pageSelected.invoke(i);
    }

    /**
     * Bit 1 of i replaces the scroll function, bit 2 the state function and bit 4 the selection
     * function with a no-op. E.g. i = 5 keeps only function1, the state callback, from the
     * arguments; the marker is not read.
     */
    public PageChangeCallback(Function3 function3, Function1 function1, Function1 function12, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? DefaultOnPageScrolled.INSTANCE : function3, (i & 2) != 0 ? DefaultOnPageScrollStateChanged.INSTANCE : function1, (i & 4) != 0 ? DefaultOnPageSelected.INSTANCE : function12);
    }

    /**
     * Shared no-op scroll callback; super(3) gives its arity.
     */
    private static final class DefaultOnPageScrolled extends Lambda<Unit> implements Function3<Integer, Float, Integer, Unit> {
        public static final DefaultOnPageScrolled INSTANCE = new DefaultOnPageScrolled();

        public DefaultOnPageScrolled() {
            super(3);
        }

        public final void invoke(int i, float f, int i2) {
        }

        @Override // kotlin.jvm.functions.Function3
        public Unit invoke(Integer num, Float f, Integer num2) {
            invoke(num.intValue(), f.floatValue(), num2.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared no-op for scroll-state changes, using the same bridge pattern with arity 1.
     */
    private static final class DefaultOnPageScrollStateChanged extends Lambda<Unit> implements Function1<Integer, Unit> {
        public static final DefaultOnPageScrollStateChanged INSTANCE = new DefaultOnPageScrollStateChanged();

        public DefaultOnPageScrollStateChanged() {
            super(1);
        }

        public final void invoke(int i) {
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Integer num) {
            invoke(num.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared no-op for page selection, using the same pattern with arity 1.
     */
    private static final class DefaultOnPageSelected extends Lambda<Unit> implements Function1<Integer, Unit> {
        public static final DefaultOnPageSelected INSTANCE = new DefaultOnPageSelected();

        public DefaultOnPageSelected() {
            super(1);
        }

        public final void invoke(int i) {
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Integer num) {
            invoke(num.intValue());
            return Unit.INSTANCE;
        }
    }
}
