/*
 * RecyclerView adapter that shows a list of FileViewModel entries, one row per entry with its
 * filename, and reports a tapped row to the OnFileClickListener given at construction. The list
 * lives in a NotifyingListDelegate, reached through getItems and setItems with the Kotlin property
 * handle in delegatedProperties[0]. onCreateViewHolder inflates an AttachmentItemBinding per row,
 * and onBindViewHolder casts the holder and binds the item at its position.
 */
package files.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.grouptree.NotifyingListDelegate;
import app.ui.binding.AttachmentItemBinding;

import kotlin.reflect.KProperty;

import com.tornetra.client.model.FileViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Property handle for the delegated items property. getItems and setItems both pass element 0,
     * so the delegate always sees the same property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    public final OnFileClickListener listener;
    public final NotifyingListDelegate itemsDelegate;

    public interface OnFileClickListener {
        void onFileClick(FileViewModel fileViewModel);
    }

    public FileListAdapter(OnFileClickListener onFileClickListener) {
        Intrinsics.checkNotNullParameter(onFileClickListener, "listener");
        this.listener = onFileClickListener;
        this.itemsDelegate = new NotifyingListDelegate(this);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list the delegate holds at the time of the call.
        return getItems().size();
    }

    public final List getItems() {
        return this.itemsDelegate.getValue(this, delegatedProperties[0]);
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final AttachmentItemBinding binding;

        public FileViewHolder(AttachmentItemBinding attachmentItemBinding) {
            super(attachmentItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(attachmentItemBinding, "binding");
            this.binding = attachmentItemBinding;
        }

        public static final void bind$lambda$1$lambda$0(OnFileClickListener onFileClickListener, FileViewModel fileViewModel, View view) {
            Intrinsics.checkNotNullParameter(onFileClickListener, "$listener");
            Intrinsics.checkNotNullParameter(fileViewModel, "$file");
            onFileClickListener.onFileClick(fileViewModel);
        }

        public final void bind(FileViewModel fileViewModel, OnFileClickListener onFileClickListener) {
            Intrinsics.checkNotNullParameter(fileViewModel, "file");
            Intrinsics.checkNotNullParameter(onFileClickListener, "listener");
            this.binding.textAttachment.setText(fileViewModel.getFilename());
            // This replaces any listener from an earlier bind, so a recycled holder reports the
            // file it now shows, not the one it was first bound to.
            this.itemView.setOnClickListener(view -> bind$lambda$1$lambda$0(onFileClickListener, fileViewModel, view));
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AttachmentItemBinding binding = AttachmentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FileViewHolder(binding);
    }

    public void bindViewHolder(FileViewHolder fileViewHolder, int i) {
        Intrinsics.checkNotNullParameter(fileViewHolder, "holder");
        // The position must lie within getItems(), or the list's get throws. The cast assumes
        // every entry is a FileViewModel.
        fileViewHolder.bind((FileViewModel) getItems().get(i), this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates FileViewHolder instances.
        bindViewHolder((FileViewHolder) viewHolder, i);
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The list is handed to the delegate as given, and the delegate is what getItems reads
        // back.
        this.itemsDelegate.setValue(this, delegatedProperties[0], list);
    }
}
