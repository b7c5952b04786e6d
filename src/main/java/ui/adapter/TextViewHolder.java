/*
 * Holds a FinalGradesTitleBinding and writes a single string into its textView.
 */
package ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FinalGradesTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final FinalGradesTitleBinding binding;

    public TextViewHolder(FinalGradesTitleBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bindText(String str) {
        TextView textView = this.binding.textView;
        // A null string is shown as empty text, so a recycled row never keeps the text from its
        // previous item.
        if (str == null) {
            str = "";
        }
        textView.setText(str);
    }
}
