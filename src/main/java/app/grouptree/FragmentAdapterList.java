/*
 * Property delegate that owns one mutable list for a ViewPager2 FragmentStateAdapter. Reads return
 * that list. Writes replace its contents in place and call notifyDataSetChanged, so the adapter
 * always sees the same list object.
 */
package app.grouptree;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAdapterList<T> {
    public final FragmentStateAdapter adapter;
    public List<T> items;

    public FragmentAdapterList(final FragmentStateAdapter adapter) {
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

        // Skipping the copy when the argument is the held list itself keeps clear() from wiping
        // the source before addAll reads it.
        if (value != items) {
            items.clear();
            items.addAll(value);
        }
        // Called after every set, whether or not anything was copied.
        adapter.notifyDataSetChanged();
    }
}
