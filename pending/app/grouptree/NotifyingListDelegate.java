package app.grouptree;

import androidx.recyclerview.widget.RecyclerView;

import bg.h_2;

import java.util.ArrayList;
import java.util.List;

import vf.k_2;

/**
 * Оповещающий список
 * @param <T> тип вью модели
 */
public final class NotifyingListDelegate<T> {
    public final RecyclerView.Adapter adapter;
    public List<T> items;

    public NotifyingListDelegate(final RecyclerView.Adapter adapter) {
        k_2.f(adapter, "adapter");

        this.adapter = adapter;
        this.items = new ArrayList<>();
    }

    public List<T> getValue(final Object thisRef, final h_2 property) {
        k_2.f(property, "property");
        return this.items;
    }

    public void setValue(final Object thisRef, final h_2 property, final List<T> value) {
        k_2.f(property, "property");
        k_2.f(value, "value");

        // Copies into the owned list rather than keeping the caller's list, so later changes to
        // value do not leak in.
        items.clear();
        items.addAll(value);
        // Full refresh on every set; no item-level change events are sent.
        adapter.notifyDataSetChanged();
    }
}
