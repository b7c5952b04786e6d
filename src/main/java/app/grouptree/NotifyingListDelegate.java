/*
 * Delegate for a RecyclerView adapter's item list. The getter returns the one held list. The
 * setter copies the assigned list into it and then fires a full notifyDataSetChanged.
 */
package app.grouptree;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Оповещающий список
 * @param <T> тип вью модели
 */
public final class NotifyingListDelegate<T> {
    public final RecyclerView.Adapter adapter;
    public List<T> items;

    public NotifyingListDelegate(final RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        this.adapter = adapter;
        this.items = new ArrayList<>();
    }

    public List<T> getValue(final Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.items;
    }

    public void setValue(final Object thisRef, final KProperty property, final List<T> value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");

        // When the assigned list is the held list itself, clearing first would lose its contents,
        // so only the notify runs.
        if (value != items) {
            items.clear();
            items.addAll(value);
        }
        // A full refresh runs on every assignment, with no diff of old and new items.
        adapter.notifyDataSetChanged();
    }
}
