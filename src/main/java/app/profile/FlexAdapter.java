/*
 * Renders an ImageSelectorItem as a nested, flex-wrapped list of its children and keeps a
 * single-choice selection among them. Each bind gives the holder a fresh ImageSelectorAdapter that
 * is fed a copy of the item's children. When a child is clicked, the inner listener calls
 * updateSelection, which rebuilds the child list with only id-matching entries marked selected and
 * pushes it back into the inner adapter. That method returns the updated copy, and that copy, not
 * the originally clicked object, is forwarded to the outer listener when one exists. The holder's
 * adapter field is shared state that bind must set before updateSelection or getAdapter are used.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.ConfigImageSelectorItemBinding;

import imageselector.ImageSelectorAdapter;
import imageselector.ImageSelectorAdapter.ItemClickListener;
import imageselector.ListItem;
import imageselector.ListItem.ImageSelectorChildItem;
import imageselector.ListItem.ImageSelectorItem;

import kotlin.jvm.internal.Intrinsics;

public final class FlexAdapter extends AbsListItemAdapterDelegate {

    /**
     * This listener may be null; selection then still updates on screen, but no one is notified.
     */
    public final ItemClickListener listener;

    public final class FlexViewHolder extends RecyclerView.ViewHolder {
        public final ConfigImageSelectorItemBinding binding;
        /**
         * The field is null until the first bind. getAdapter throws if it is read before then,
         * while updateSelection just returns null.
         */
        public ImageSelectorAdapter adapter;

        public FlexViewHolder(ConfigImageSelectorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ImageSelectorItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // A new inner adapter is built on every bind, so the selection shown after rebinding
            // comes only from data's children.
            setAdapter(new ImageSelectorAdapter(new ItemClickListener() {

                @Override
                public void onItemClick(ListItem item, Object obj) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The result is null when the click was not on an ImageSelectorChildItem or no
                    // adapter is set, and the outer listener is then skipped.
                    ListItem selected = delegateUpdate(FlexViewHolder.this, item, obj);
                    if (selected == null) {
                        return;
                    }
                    ItemClickListener itemClickListener = FlexAdapter.this.listener;
                    if (itemClickListener != null) {
                        // obj from the inner click is passed through untouched.
                        itemClickListener.onItemClick(selected, obj);
                    }
                }
            }));
            // FlexboxLayoutManager places the children in wrapping rows instead of a single column
            // or row.
            binding.list.setLayoutManager(new FlexboxLayoutManager(binding.getRoot().getContext()));
            binding.list.setAdapter(getAdapter());
            // With no item animator, the whole-list replacement done in updateSelection appears
            // without change animations.
            binding.list.setItemAnimator(null);
            // The inner adapter receives a new mutable list, so later updateItems calls do not
            // alter the list held by data.
            getAdapter().updateItems(CollectionsKt.toMutableList((Collection) data.getChildren()));
        }

        // Marks the clicked child as selected, all others as unselected, and returns the updated clicked child.
        public final ListItem updateSelection(ListItem listItem, Object obj) {
            ImageSelectorAdapter adapter2 = this.adapter;
            // With no inner adapter yet, there is no list to update, so the click is dropped.
            if (adapter2 == null) {
                return null;
            }
            ImageSelectorChildItem selectedItem = null;
            // Clicks on any other ListItem type become null here and end the method with null.
            if (!(listItem instanceof ImageSelectorChildItem)) {
                listItem = null;
            }
            ImageSelectorChildItem clickedItem = (ImageSelectorChildItem) listItem;
            if (clickedItem == null) {
                return null;
            }
            ImageSelectorAdapter imageSelectorAdapter = this.adapter;
            // This re-reads the same field that was checked above, so it is non-null here and the
            // throw branch is not taken.
            if (imageSelectorAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                imageSelectorAdapter = null;
            }
            // Rebuilding starts from the inner adapter's current items, not from the
            // ImageSelectorItem originally bound.
            Object items = adapter2.getItems();
            Intrinsics.checkNotNullExpressionValue(items, "adapter.items");
            Iterable<ListItem> iterable = (Iterable) items;
            // The new list is presized to the current item count, with 10 used when the size is
            // not known.
            Collection<ListItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ListItem current : iterable) {
                // Entries that are not child items keep their position and are copied as they are.
                ImageSelectorChildItem childItem = !(current instanceof ImageSelectorChildItem) ? null : (ImageSelectorChildItem) current;
                if (childItem != null) {
                    // Matching is by raw id, not object identity. For example, with ids a, b and c
                    // and a click on b, a and c become unselected and b selected, and the copy of
                    // b is returned. If several children shared the clicked id, all of them would
                    // be marked and the last one returned.
                    final boolean sameId = Intrinsics.areEqual(childItem.getRawId(), clickedItem.getRawId());
                    // Each child is copied with its selection flag set to the id comparison; its
                    // other properties are taken from childItem.
                    ImageSelectorChildItem updatedItem = ImageSelectorChildItem.copy$default(childItem, null, null, null, Intrinsics.areEqual(childItem.getRawId(), clickedItem.getRawId()), 7, null);
                    if (sameId) {
                        selectedItem = updatedItem;
                    }
                    current = updatedItem;
                }
                arrayList.add(current);
            }
            // Replacing the whole list is what redraws every child's selected state.
            imageSelectorAdapter.updateItems(CollectionsKt.toMutableList(arrayList));
            // The result stays null if no child matched the clicked id.
            return selectedItem;
        }

        public final ImageSelectorAdapter getAdapter() {
            ImageSelectorAdapter imageSelectorAdapter = this.adapter;
            if (imageSelectorAdapter != null) {
                return imageSelectorAdapter;
            }
            // A call before bind has set the adapter throws here, so the null return below is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }

        public final void setAdapter(ImageSelectorAdapter imageSelectorAdapter) {
            Intrinsics.checkNotNullParameter(imageSelectorAdapter, "<set-?>");
            this.adapter = imageSelectorAdapter;
        }

        /**
         * This static bridge lets the anonymous click listener reach this holder's
         * updateSelection.
         */
        public static final ListItem delegateUpdate(FlexViewHolder viewHolder, ListItem listItem, Object obj) {
            return viewHolder.updateSelection(listItem, obj);
        }
    }

    public FlexAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int position) {
        return isForItem((ListItem) obj, list, position);
    }

    @Override
    public void onBindViewHolder(Object listItem, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((ImageSelectorItem) listItem, (FlexViewHolder) viewHolder, list);
    }

    public boolean isForItem(ListItem listItem, List list, int position) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Only ImageSelectorItem rows come here; their children are shown by the nested
        // ImageSelectorAdapter.
        return listItem instanceof ImageSelectorItem;
    }

    public void bindItem(ImageSelectorItem imageSelectorItem, FlexViewHolder viewHolder, List list) {
        Intrinsics.checkNotNullParameter(imageSelectorItem, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // payloads is ignored, so each bind rebuilds the nested list and its adapter from scratch.
        viewHolder.bind(imageSelectorItem);
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ConfigImageSelectorItemBinding inflate = ConfigImageSelectorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new FlexViewHolder(inflate);
    }
}
