/*
 * Spinner adapter for a list of periods. The list lives in dataDelegate and is read and replaced
 * through getData and setData, keyed by the single entry of delegatedProperties. selectPeriod
 * rebuilds the list so that only the chosen index is marked selected. getDropDownView then draws
 * selected rows bold and shows the today icon for the current period, while getView shows only the
 * name. Every element must be a Period, since each access casts to it.
 */
package ui.adapter2;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.grouptree.BaseAdapterList;
import app.ui.binding.PeriodSpinnerItemBinding;

import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import ru.tornetra.nschool.R;

import ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class NavigationDelegate extends BaseAdapter {
    /**
     * Property metadata for the data property, passed to dataDelegate's getValue and setValue;
     * index 0 is the only entry.
     */
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(NavigationDelegate.class, "data", "getData()Ljava/util/List;", 0))};

    public final BaseAdapterList dataDelegate = new BaseAdapterList(this);

    public final List getData() {
        return (List) dataDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setData(List list) {
        // Rejects a null list before it reaches the delegate.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        dataDelegate.setValue(this, delegatedProperties[0], list);
    }

    /**
     * Builds new Period objects instead of editing the old ones, copying name and isCurrent and
     * setting isSelected only where the index equals i. Example: for three periods with the first
     * selected, selectPeriod(2) yields false, false, true. An i outside 0..size-1 leaves none
     * selected.
     */
    public final void selectPeriod(int i) {
        Iterable<IndexedValue> withIndex = CollectionsKt.withIndex((Iterable) getData());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(withIndex, 10));
        for (IndexedValue indexedValue : withIndex) {
            arrayList.add(new Period(((Period) indexedValue.getValue()).getName(), ((Period) indexedValue.getValue()).isCurrent(), indexedValue.getIndex() == i));
        }
        setData((List) arrayList);
    }

    @Override
    public int getCount() {
        return getData().size();
    }

    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A new row is inflated on every call; the view argument is overwritten rather than
        // reused.
        view = ViewUtils.inflateView(viewGroup, R.layout.spinner_text_dropdown_item, false);
        TextView textView = (TextView) view.findViewById(R.id.text);
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageToday);
        // Out-of-range positions return the inflated row without text, style or icon set.
        if (i < getData().size() && i >= 0) {
            textView.setText(((Period) getData().get(i)).getName());
            Typeface defaultTypeface = ((Period) getData().get(i)).isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            textView.setTypeface(defaultTypeface);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageToday");
            // The today icon follows isCurrent, independent of which period is selected.
            ViewUtils.setVisibleOrGone(appCompatImageView, ((Period) getData().get(i)).isCurrent());
        }
        return view;
    }

    public Object getItem(int position) {
        return getData().get(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so they change when the list is reordered.
        return position;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PeriodSpinnerItemBinding inflate = PeriodSpinnerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The closed spinner shows only the name, with no bold or icon; out-of-range positions
        // leave it blank.
        if (i < getData().size() && i >= 0) {
            inflate.textPeriod.setText(((Period) getData().get(i)).getName());
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * An immutable period entry. Equality and hash cover name, isCurrent and isSelected, so two
     * entries that differ only in selection are unequal.
     */
    public static final class Period {
        public final String name;
        public final boolean isCurrent;
        public final boolean isSelected;

        public Period(String str, boolean isCurrent, boolean isSelected) {
            Intrinsics.checkNotNullParameter(str, "name");
            this.name = str;
            this.isCurrent = isCurrent;
            this.isSelected = isSelected;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean isCurrent() {
            return this.isCurrent;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Period)) {
                return false;
            }
            Period period = (Period) obj;
            if (!Intrinsics.areEqual(this.name, period.name)) {
                return false;
            }
            if (this.isCurrent != period.isCurrent) {
                return false;
            }
            if (this.isSelected != period.isSelected) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: name hash h with isCurrent true and isSelected false gives (31h + 1) * 31 +
            // 0 = 961h + 31.
            int hashCode = this.name.hashCode() * 31;
            int current = this.isCurrent ? 1 : 0;
            int result = (hashCode + current) * 31;
            int selected = this.isSelected ? 1 : 0;
            return result + selected;
        }

        public String toString() {
            return "Period(name=" + this.name + ", isCurrent=" + this.isCurrent + ", isSelected=" + this.isSelected + ")";
        }
    }
}
