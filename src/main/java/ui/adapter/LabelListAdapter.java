/*
 * Shows a list of strings in a RecyclerView, one FinalGradesTitleBinding row per string, through
 * TextViewHolder. setItems copies the given list into items and rebinds all rows. Each bind passes
 * the string at that position to TextViewHolder.bindText.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FinalGradesTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LabelListAdapter extends RecyclerView.Adapter {
    public final List<String> items = new ArrayList();

    /**
     * Copies into the adapter's own list, so the caller's list can change afterwards without
     * affecting the rows until setItems is called again.
     */
    public final void setItems(List<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void bindText(TextViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindText(this.items.get(position));
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FinalGradesTitleBinding inflate = FinalGradesTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TextViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only TextViewHolder, so this cast holds.
        bindText((TextViewHolder) holder, position);
    }
}
