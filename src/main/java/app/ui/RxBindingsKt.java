/*
 * Wraps RxBinding streams for menu items, views, spinners and text views. Click streams drop
 * repeats within 300 ms and deliver on the main thread. The spinner and text streams skip the
 * value emitted at subscription, so only later changes arrive.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxMenuItem;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class RxBindingsKt {

    public static final Observable<Object> menuItemClicks(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "<this>");
        // throttleFirst passes the first click and drops the rest for 300 ms, so a double tap
        // fires once. It times on a background scheduler, hence the observeOn that returns to the
        // main thread.
        Observable<Object> click = RxMenuItem.clicks(menuItem)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(click, "click");
        return click;
    }

    public static final Observable<Object> viewClicks(final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Observable<Object> clicks = RxView.clicks(view)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(clicks, "clicks(this)\n           …dSchedulers.mainThread())");
        return clicks;
    }

    public static final Observable<Integer> spinnerSelections(final Spinner spinner) {
        Intrinsics.checkNotNullParameter(spinner, "<this>");
        // Negative positions, such as the -1 reported when nothing is selected, are filtered out,
        // and distinctUntilChanged drops a repeat of the same position.
        Observable<Integer> selections = RxAdapterView.itemSelections(spinner)
                .skipInitialValue()
                .filter(it -> isNonNegative((Integer) it))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(selections, "itemSelections(this)\n   …  .distinctUntilChanged()");
        return selections;
    }

    public static final boolean isNonNegative(final Integer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it >= 0;
    }

    public static final Observable<String> textChanges2(final TextView textview) {
        Intrinsics.checkNotNullParameter(textview, "<this>");
        Observable<String> textChanges = RxTextView.textChanges(textview)
                .skipInitialValue()
                .map(it -> toText((CharSequence) it));
        Intrinsics.checkNotNullExpressionValue(textChanges, "textChanges(this)\n      …   .map { it.toString() }");
        return textChanges;
    }

    public static final String toText(CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }
}
