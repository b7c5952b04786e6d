package schools;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item list starts empty, and getItemId reads item ids from it by position.
 */
public final class SchoolsAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter {
    public SchoolsAdapter(SchoolClickListener schoolClickListener) {
        super();
        Intrinsics.checkNotNullParameter(schoolClickListener, "schoolClickListener");
        // Rows are rendered by SchoolDelegate.
        this.delegatesManager.addDelegate(new SchoolDelegate(schoolClickListener));
        this.items = new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        // Throws when the position is out of range or the item is not a SchoolListItem.
        return ((SchoolListItem) ((List) this.items).get(position)).getItemId();
    }

    public void replaceItems(List list) {
        // notifyDataSetChanged() runs after the items are replaced so the new list is shown.
        super.setItems(list);
        notifyDataSetChanged();
    }
}
