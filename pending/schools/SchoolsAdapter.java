package schools;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item list starts empty, and f reads item ids from it by position.
 */
public final class SchoolsAdapter extends le.e_2 {
    public SchoolsAdapter(SchoolClickListener schoolClickListener) {
        super();
        Intrinsics.checkNotNullParameter(schoolClickListener, "schoolClickListener");
        // Rows are rendered by SchoolDelegate.
        this.c.b(new SchoolDelegate(schoolClickListener));
        this.d = new ArrayList<>();
    }

    @Override
    public long f(int position) {
        // Throws when the position is out of range or the item is not a SchoolListItem.
        return ((SchoolListItem) ((List) this.d).get(position)).getItemId();
    }

    public void replaceItems(List list) {
        // k() runs after the items are replaced so the new list is shown.
        super.G(list);
        k();
    }
}
