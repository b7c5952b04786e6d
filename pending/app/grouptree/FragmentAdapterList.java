package app.grouptree;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import bg.h_2;

import java.util.ArrayList;
import java.util.List;

import vf.k_2;

public final class FragmentAdapterList<T> {
    public final FragmentStateAdapter adapter;
    public List<T> items;

    public FragmentAdapterList(final FragmentStateAdapter adapter) {
        k_2.f(adapter, "adapter");

        this.adapter = adapter;
        this.items = new ArrayList<>();
    }

    public List<T> getValue(final Object thisRef, final h_2 property) {
        k_2.f(property, "property");
        return items;
    }

    /**
     * The owned list is kept and refilled, so earlier getValue results see the new items.
     */
    public void setValue(final Object thisRef, final h_2 property, final List<T> value) {
        k_2.f(property, "property");
        k_2.f(value, "value");

        items.clear();
        items.addAll(value);
        // FragmentStateAdapter is told the whole data set changed.
        adapter.notifyDataSetChanged();
    }
}
