/*
 * Orders homework by id with Kotlin's compareValues, which puts null ids before any non-null id
 * and compares the rest by natural order.
 */
package data.mapper;

import com.tornetra.data.model.HomeWorkNwModel;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class HomeWorkOrderComparator implements Comparator<HomeWorkNwModel> {
    @Override
    public final int compare(HomeWorkNwModel o1, HomeWorkNwModel o2) {
        return ComparisonsKt.compareValues(o1.getId(), o2.getId());
    }
}
