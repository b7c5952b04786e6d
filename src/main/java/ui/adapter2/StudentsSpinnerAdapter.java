/*
 * Spinner adapter over a list of SpinnerStudentViewModel items held in dataDelegate. getView and
 * getDropDownView build the label the same way: the first name, plus the class name when that has
 * any non-blank text. The two differ only in the layout binding they inflate. The static block
 * fills delegatedProperties when the class is initialized, before any instance can call getData or
 * setData.
 */
package ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.grouptree.BaseAdapterList;
import app.ui.binding.SpinnerDropdownItemBinding;
import app.ui.binding.StudentSpinnerItemBinding;
import app.viewmodel.SpinnerStudentViewModel;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class StudentsSpinnerAdapter extends BaseAdapter
{

    /**
     * The single entry describing the data property; the delegate reads and writes through index
     * 0.
     */
    public static final KProperty[] delegatedProperties;

    public final BaseAdapterList dataDelegate = new BaseAdapterList(this);


    public final List getData()
    {
        return (List) this.dataDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setData(List value)
    {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.dataDelegate.setValue(this, delegatedProperties[0], value);
    }

    public int getCount()
    {
        return this.getData().size();
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A new binding is inflated for every call; convertView is not used.
        SpinnerDropdownItemBinding binding = SpinnerDropdownItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // position must lie within the data list, since get is called without a range check.
        SpinnerStudentViewModel item = (SpinnerStudentViewModel) this.getData().get(position);
        // The blank test trims the class name, but the label appends it untrimmed. First name N
        // with class " 5A " gives "N,  5A ", while class "  " gives just "N".
        boolean isNotEmpty = StringsKt.trim((CharSequence) item.getClassName()).toString().length() > 0;
        String text = isNotEmpty ? item.getFirstName() + ", " + item.getClassName() : item.getFirstName();
        binding.text.setText(text);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public Object getItem(int i)
    {
        return this.getData().get(i);
    }

    /**
     * Item ids are positions, so they do not stay with an item when the list changes.
     */
    public long getItemId(int i)
    {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup)
    {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        StudentSpinnerItemBinding binding = StudentSpinnerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        SpinnerStudentViewModel item = (SpinnerStudentViewModel) this.getData().get(i);
        // Same label rule as the drop-down row, shown in textStudentName.
        boolean isNotEmpty = StringsKt.trim((CharSequence) item.getClassName()).toString().length() > 0;
        String text = isNotEmpty ? item.getFirstName() + ", " + item.getClassName() : item.getFirstName();
        binding.textStudentName.setText(text);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    static
    {
        KProperty[] delegatedProperties1 = new KProperty[1];
        delegatedProperties1[0] = Reflection.mutableProperty1(
                new MutablePropertyReference1Impl(StudentsSpinnerAdapter.class, "data",
                        "getData()Ljava/util/List;",
                        0));
        delegatedProperties = delegatedProperties1;
    }
}
