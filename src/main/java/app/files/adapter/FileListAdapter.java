/*
 * Shows a list of files as rows that display each file's name and report taps to a
 * FileClickListener. The list lives in a NotifyingListDelegate built with this adapter and is read
 * and written only through getItems and setItems, which pass the static KProperty in items[0] to
 * the delegate. getItemCount and onBindViewHolder both read through getItems, so they see the same
 * list.
 */
package app.files.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemFileBinding;

import app.grouptree.NotifyingListDelegate;

import com.tornetra.client.model.FileViewModel;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * File list adapter implementation
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    // Property reference used by the items delegate
    public static final KProperty[] items = {Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(FileListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    //region Label: Fields

    public final FileClickListener mListener;

    public final NotifyingListDelegate<FileViewModel> mItems =
            new NotifyingListDelegate<>(this);

    public final List<FileViewModel> getItems() {
        return mItems.getValue(this, items[0]);
    }

    //endregion

    public FileListAdapter(FileClickListener listener) {
        mListener = listener;
    }

    public final void setItems(List<FileViewModel> items) {
        mItems.setValue(this, FileListAdapter.items[0], items);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemFileBinding binding =
                ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new FileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder,
                                 int position) {
        // position comes from RecyclerView and stays below getItemCount, which is the size of this
        // same list.
        holder.bind(getItems().get(position));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * File view holder
     */
    public final class FileViewHolder extends RecyclerView.ViewHolder {

        public final ItemFileBinding binding;


        public FileViewHolder(ItemFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final FileViewModel file) {
            binding.textAttachment.setText(file.getFilename());
            // The listener is replaced on every bind, so a recycled holder reports the file it
            // shows now, not one from an earlier position.
            itemView.setOnClickListener(view -> onFileClicked(file));
        }

        private void onFileClicked(final FileViewModel file) {
            mListener.onFileClick(file);
        }
    }

    public interface FileClickListener {
        void onFileClick(FileViewModel file);
    }
}
