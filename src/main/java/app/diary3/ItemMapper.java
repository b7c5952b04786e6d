/*
 * Copies school records into list view models, carrying over the domain, name and region
 * unchanged.
 */
package app.diary3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.SchoolModel;
import app.viewmodel.SchoolsViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper {
    public final SchoolsViewModel mapItem(SchoolModel schoolModel) {
        Intrinsics.checkNotNullParameter(schoolModel, "from");
        return new SchoolsViewModel(schoolModel.getDomain(), schoolModel.getName(), schoolModel.getRegion());
    }

    public final List<SchoolsViewModel> mapItems(List<SchoolModel> list) {
        // A null list yields an empty list; otherwise there is one view model per school, in input
        // order.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<SchoolModel> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SchoolModel mapItem : iterable) {
            arrayList.add(mapItem(mapItem));
        }
        return (List) arrayList;
    }
}
