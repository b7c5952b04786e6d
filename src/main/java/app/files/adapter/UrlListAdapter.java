/*
 * Shows a list of URL strings, each in a FileBottomSheetItemBinding row whose textAttachment holds
 * the URL text, and passes the tapped URL to a UrlClickListener. Items live in a
 * NotifyingListDelegate built with this adapter and are reached through getItems and setItems
 * using the KProperty held in items[0]. Both getItemCount and onBindViewHolder read that same
 * list.
 */
package app.files.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileBottomSheetItemBinding;

import app.grouptree.NotifyingListDelegate;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * URL list adapter implementation
 */
public final class UrlListAdapter extends RecyclerView.Adapter<UrlListAdapter.UrlViewHolder> {

    // Property reference used by the items delegate
    public static final KProperty[] items = {Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(UrlListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    //region Label: Fields

    public final UrlClickListener mListener;

    public final NotifyingListDelegate<String> mItems =
            new NotifyingListDelegate<>(this);

    public final List<String> getItems() {
        return mItems.getValue(this, items[0]);
    }

    //endregion

    public UrlListAdapter(UrlClickListener listener) {
        mListener = listener;
    }

    public final void setItems(List<String> items) {
        // The static field is qualified with the class name because the parameter named items
        // hides it here.
        mItems.setValue(this, UrlListAdapter.items[0], items);
    }

    @Override
    public UrlViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
        FileBottomSheetItemBinding binding =
                FileBottomSheetItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new UrlViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UrlViewHolder holder,
                                 int position) {
        // Each row binds the string at its position, and the same list backs getItemCount.
        holder.bind(getItems().get(position));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * URL view holder
     */
    public final class UrlViewHolder
            extends RecyclerView.ViewHolder {

        public final FileBottomSheetItemBinding binding;


        public UrlViewHolder(FileBottomSheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final String url) {
            binding.textAttachment.setText(url);
            // Rebinding replaces the listener, so a recycled holder passes on the URL it currently
            // shows.
            itemView.setOnClickListener(v -> onUrlClicked(url));
        }

        private void onUrlClicked(String url) {
            // With a null listener a tap is ignored rather than failing.
            if (mListener != null) {
                mListener.onUrlSelected(url);
            }
        }
    }

    public interface UrlClickListener {
        void onUrlSelected(String url);
    }
}
