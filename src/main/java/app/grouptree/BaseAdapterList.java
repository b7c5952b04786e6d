/*
 * Keeps the list behind a Kotlin-style property delegate for a BaseAdapter. getValue hands back
 * the held list itself, and setValue copies new contents into that same list and then tells the
 * adapter to redraw.
 */
package app.grouptree;

import android.widget.BaseAdapter;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BaseAdapterList<T> {
    public final BaseAdapter adapter;
    public List<T> items;

    public BaseAdapterList(final BaseAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.items = new ArrayList<>();
    }

    public List<T> getValue(final Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return items;
    }

    public void setValue(final Object thisRef, final KProperty property, final List<T> value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");

        // Identity check: if the caller passes back the held list, clearing it first would empty
        // it before addAll ran, so the copy is skipped. The adapter is still notified.
        if (value != items) {
            items.clear();
            items.addAll(value);
        }

        // Notifies on every set, even when the contents have not changed.
        adapter.notifyDataSetChanged();
    }
}
