package app.grouptree;

import android.widget.BaseAdapter;

import bg.h_2;

import java.util.ArrayList;
import java.util.List;

import vf.k_2;

public final class BaseAdapterList<T> {
    public final BaseAdapter adapter;
    public List<T> items;

    public BaseAdapterList(final BaseAdapter adapter) {
        k_2.f(adapter, "adapter");
        this.adapter = adapter;
        this.items = new ArrayList<>();
    }

    public List<T> getValue(final Object thisRef, final h_2 property) {
        k_2.f(property, "property");
        return items;
    }

    /**
     * Replaces contents in place; the list object handed out by getValue stays the same.
     */
    public void setValue(final Object thisRef, final h_2 property, final List<T> value) {
        k_2.f(property, "property");
        k_2.f(value, "value");

        items.clear();
        items.addAll(value);

        // Redraws the whole adapter after each assignment.
        adapter.notifyDataSetChanged();
    }
}
