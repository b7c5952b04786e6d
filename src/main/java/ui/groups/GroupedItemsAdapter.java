/*
 * Shows a list of groups whose rows expand in place to reveal subgroups and users, flattening a
 * tree of UserGroupViewModel objects into one RecyclerView list. setItems stores the group models
 * in groups and has ReceiverItemsMapper build the flat displayItems rows. Every bind and every
 * click maps a flat position back into that tree through adapterDelegate.locate. A click on a
 * group or subgroup row calls expandItem, which inserts or removes the rows just below it and then
 * flips the selected flag that records whether it is open. groups and displayItems must stay in
 * step, since a position in one is used to index the other.
 */
package ui.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.grouptree.ItemIndexer;

import app.list.holder.SelectableViewHolder;
import app.list.holder.TextItemViewHolder;
import app.list.holder.TitleViewHolder;

import app.mapper.ReceiverItemsMapper;

import app.ui.binding.ReceiverGroupItemBinding;
import app.ui.binding.ItemReceiverSubgroupBinding;
import app.ui.binding.ItemReceiverUserBinding;

import app.viewmodel.ReceiverType;
import app.viewmodel.ReceiverViewModel;
import app.viewmodel.UserGroupViewModel;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedItemsAdapter extends RecyclerView.Adapter {
    /**
     * Turns a flat row position, read against the current displayItems, into section and position
     * indexes for groups and for their subgroup and user lists.
     */
    public final ItemIndexer adapterDelegate;
    /**
     * Flat rows in display order; only this list's size and order drive the RecyclerView, and
     * expand and collapse change it in place.
     */
    public final List displayItems;
    /**
     * Group models from the last setItems call; toggleSelection flips their selected flags
     * together with the matching row.
     */
    public final List groups;
    public final ItemClickListener clickListener;

    /**
     * Gets a recipient id and whether it is a user; this adapter only passes it on to
     * SelectableViewHolder.bind and never calls it itself.
     */
    public interface ItemClickListener {
        void onItemClick(String recipientId, boolean isUser);
    }

    public GroupedItemsAdapter(ItemIndexer adapterDelegate, ItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(adapterDelegate, "adapterDelegate");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.adapterDelegate = adapterDelegate;
        this.clickListener = clickListener;
        // Both lists start empty, so getItemCount is zero until setItems is called.
        displayItems = new ArrayList();
        groups = new ArrayList();
    }

    // View type of the row at the given position
    @Override
    public int getItemViewType(int position) {
        ReceiverViewModel viewModel = (ReceiverViewModel) displayItems.get(position);
        ReceiverType receiverType;

        // Any type other than GROUP or SUBGROUP falls to the USER code, so onCreateViewHolder only
        // ever gets one of three codes.
        switch (viewModel.getType()) {
            case GROUP:
                receiverType = ReceiverType.GROUP;
                break;
            case SUBGROUP:
                receiverType = ReceiverType.SUBGROUP;
                break;
            default:
                receiverType = ReceiverType.USER;
        }

        return receiverType.getCode();
    }

    // Binds the row at the given position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ReceiverViewModel item = (ReceiverViewModel) displayItems.get(holder.getAdapterPosition());
        // locate gives the group index (lvl1Section) and, for deeper rows, the subgroup index and
        // the position within a user list.
        ItemIndexer.Position index = adapterDelegate.locate(position, displayItems);

        View.OnClickListener clickListener;

        switch (item.getType()) {
            case GROUP:
                // The instanceof checks skip binding when the holder's class does not match the
                // row type.
                if(holder instanceof TextItemViewHolder) {
                    final UserGroupViewModel groupViewModel = (UserGroupViewModel) groups.get(index.getLvl1Section());
                    ((TextItemViewHolder) holder).bind(groupViewModel);
                    // The lambda captures this row's index and item, and onGroupClick reads the
                    // adapter position again when the click happens.
                    clickListener = (view) -> {onGroupClick(this, holder, index, item, groupViewModel, view);};
                    holder.itemView.setOnClickListener(clickListener);
                }
                break;
            default:
                // Any type that is neither GROUP nor USER is bound as a subgroup row, taken from
                // the group's subgroup list at lvl2Section.
                if(holder instanceof TitleViewHolder) {
                    final UserSubGroupViewModel subGroup = (UserSubGroupViewModel) ((UserGroupViewModel) groups.get(index.getLvl1Section())).getListSub().get(index.getLvl2Section());
                    ((TitleViewHolder) holder).bind(subGroup);
                    clickListener = (view) -> {onSubGroupClick(this, holder, index, item, subGroup, view);};
                    holder.itemView.setOnClickListener(clickListener);
                }
                break;
            case USER:
                if(holder instanceof SelectableViewHolder) {
                    // A user row may belong straight to the group or to one of its subgroups, so
                    // both lists are checked in turn.
                    boolean isEmpty = ((UserGroupViewModel)groups.get(index.getLvl1Section())).getListUser().isEmpty();

                    SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
                    if(!isEmpty) {
                        selectableViewHolder.bind((UserViewModel) ((UserGroupViewModel)groups.get(index.getLvl1Section())).getListUser().get(index.getLvl2Position()), this.clickListener);
                    }
                    // When the group has subgroups and lvl2Section is not negative, this bind runs
                    // after the group-level one, so its data is what the row finally shows.
                    if(!((UserGroupViewModel)groups.get(index.getLvl1Section())).getListSub().isEmpty() && index.getLvl2Section() >= 0) {
                        selectableViewHolder.bind((UserViewModel) ((UserSubGroupViewModel) ((UserGroupViewModel)groups.get(index.getLvl1Section())).getListSub().get(index.getLvl2Section())).getListUser().get(index.getLvl3Position()), this.clickListener);
                    }
                }
                break;
        }
    }

    public static final void onGroupClick(GroupedItemsAdapter adapter, RecyclerView.ViewHolder holder, ItemIndexer.Position index, ReceiverViewModel item, UserGroupViewModel groupViewModel, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(index, "$index");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(groupViewModel, "$groupViewModel");

        TextItemViewHolder textHolder = (TextItemViewHolder) holder;
        // getAdapterPosition is read at click time, so rows inserted or removed above since
        // binding are counted; the group's own users are the rows passed to expandItem.
        adapter.expandItem(textHolder.getAdapterPosition(), index, item, groupViewModel.getListUser());
    }

    public static final void onSubGroupClick(GroupedItemsAdapter adapter, RecyclerView.ViewHolder holder, ItemIndexer.Position index, ReceiverViewModel item, UserSubGroupViewModel subGroup, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(index, "$index");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(subGroup, "$subGroup");

        TitleViewHolder textHolder = (TitleViewHolder) holder;
        // Same as onGroupClick, but the rows passed to expandItem are the subgroup's own users.
        adapter.expandItem(textHolder.getAdapterPosition(), index, item, subGroup.getListUser());
    }

    // Creates the holder for the given view type
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder holder;

        // Each code gets its own layout and holder class; any code other than GROUP or SUBGROUP
        // builds a user row.
        if(viewType == ReceiverType.GROUP.getCode()) {
            ReceiverGroupItemBinding binding = ReceiverGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
            holder = new TextItemViewHolder(binding);
        } else if(viewType == ReceiverType.SUBGROUP.getCode()) {
            ItemReceiverSubgroupBinding binding = ItemReceiverSubgroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
            holder = new TitleViewHolder(binding);
        } else {
            ItemReceiverUserBinding binding = ItemReceiverUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
            holder = new SelectableViewHolder(binding);
        }

        return holder;
    }

    // Number of rows currently shown
    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Both lists are cleared before they are refilled, so old rows never mix with new ones;
        // notifyDataSetChanged then redraws everything, since no per-row diff is computed.
        groups.clear();
        displayItems.clear();
        groups.addAll(items);
        ReceiverItemsMapper.addGroupItems(displayItems, items);
        notifyDataSetChanged();
    }

    public final List getItems() {
        // Returns the live row list, not a copy, so changes made through it change what the
        // adapter shows without any notify call.
        return displayItems;
    }

    public final void updateItem(int position, ReceiverViewModel updateItemAdapter) {
        Intrinsics.checkNotNullParameter(updateItemAdapter, "updateItemAdapter");
        // Only asks for a rebind, with the model as payload; displayItems itself is left
        // unchanged.
        notifyItemChanged(position, updateItemAdapter);
    }

    // Shows or hides the rows below a group or subgroup; selected subgroups are toggled along with their group
    public final void expandItem(int position, ItemIndexer.Position index, ReceiverViewModel item, List displayUsers) {
        // Holds one subgroup row per subgroup, filled only when a group row is toggled, followed
        // by whatever addUserItems adds for displayUsers; its final size is how many rows get
        // inserted or removed.
        List userSubGroup = new ArrayList();

        if(!((UserGroupViewModel)groups.get(index.getLvl1Section())).getListSub().isEmpty() && item.getType() == ReceiverType.GROUP) {
            int count = 0;
            for (Object subGroupItem: ((UserGroupViewModel) groups.get(index.getLvl1Section())).getListSub()) {
                UserSubGroupViewModel subGroup = (UserSubGroupViewModel) subGroupItem;
                // count is incremented before use, so it is the 1-based index of the current
                // subgroup; the check throws once the counter overflows int.
                if(count++ < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                userSubGroup.add(new ReceiverViewModel(subGroup.isSelected(), ReceiverType.SUBGROUP, null, 4, null));
                if(subGroup.isSelected()) {
                    // A subgroup's row is taken to sit count rows below its group, e.g. a group at
                    // position 3 and its second subgroup give itemPosition 5.
                    int itemPosition = position + count;
                    ItemIndexer.Position subIndex = adapterDelegate.locate(itemPosition, displayItems);
                    ReceiverViewModel subItem = (ReceiverViewModel) displayItems.get(itemPosition);
                    // Each selected subgroup is toggled by a recursive call first, which changes
                    // its own rows and flag before this group's rows are inserted or removed.
                    expandItem(itemPosition, adapterDelegate.locate(itemPosition, displayItems), subItem, ((UserSubGroupViewModel) ((UserGroupViewModel)groups.get(subIndex.getLvl1Section())).getListSub().get(subIndex.getLvl2Section())).getListUser());
                }
            }
        }
        ReceiverItemsMapper.addUserItems(userSubGroup, displayUsers);
        // An unselected item is closed, so its rows are inserted; a selected one is open, so the
        // same number of rows is removed.
        if(!item.isSelected()) {
            insertItems(userSubGroup, position);
        } else {
            removeItems(userSubGroup, position);
        }
        // The flag is flipped only after the rows change, because the branch above reads its old
        // value.
        toggleSelection(index, item);
    }

    public final void insertItems(List it, int position) {
        // Rows go right after the clicked row, e.g. position 2 with 3 rows inserts at 3, 4 and 5
        // and reports that range.
        displayItems.addAll(position + 1, (Collection)it);
        notifyItemRangeInserted(position + 1, it.size());
    }

    public final void removeItems(List it, int position) {
        int removed = 0;

        // Only the list's size matters here; removing at position + 1 each time works because
        // later rows shift up, e.g. position 2 and 3 rows removes the rows first found at 3, 4 and
        // 5.
        for(int total = it.size(); removed < total; ++removed) {
            displayItems.remove(position + 1);
        }

        notifyItemRangeRemoved(position + 1, it.size());
    }

    public final void toggleSelection(ItemIndexer.Position index, ReceiverViewModel item) {
        if(item.getType() == ReceiverType.GROUP) {
            ((UserGroupViewModel) groups.get(index.getLvl1Section())).setSelected(!item.isSelected());
        } else {
            ((UserSubGroupViewModel) ((UserGroupViewModel)groups.get(index.getLvl1Section())).getListSub().get(index.getLvl2Section())).setSelected(!item.isSelected());
        }
        item.setSelected(!item.isSelected());
    }

    public final boolean isEmpty() {
        // True before setItems runs, or when the last setItems call produced no rows.
        return displayItems.isEmpty();
    }
}
