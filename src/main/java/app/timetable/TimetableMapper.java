/*
 * Flattens a list of periods into one list of weeks and gives each week a start label and a
 * running index. The injected DateParser formats each week's start with the PERIOD format. Weeks
 * keep the order of their periods and then their order within each period.
 */
package app.timetable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import app.model.PeriodEntity;
import app.model.WeekEntity;

import dates.DateParser;

public final class TimetableMapper {
    public final DateParser dateParser;

    public TimetableMapper(DateParser dateParser) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    // Collects the weeks of all periods and numbers them in order.
    public final List withParsedPeriods(List from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ArrayList all = new ArrayList();
        Iterator it = from.iterator();
        while (it.hasNext()) {
            List weeks = ((PeriodEntity) it.next()).getWeeks();
            // A period with null weeks adds nothing instead of failing.
            if (weeks == null) {
                weeks = CollectionsKt.emptyList();
            }
            Collection collection = weeks;
            all.addAll(collection);
        }
        // Indices start at 0 and run across periods: a period with 2 weeks and then one with 3
        // give indices 0 to 4.
        Iterable indexed = CollectionsKt.withIndex(all);
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        // Each week is copied with its fifth field set to the formatted start and its sixth to the
        // running index.
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexed) {
            // mask 15 keeps the first four fields unchanged
            destination.add(WeekEntity.copy$default((WeekEntity) indexedValue.getValue(), null, null, null, null, this.dateParser.format(((WeekEntity) indexedValue.getValue()).getStart(), DateParser.DateFormat.PERIOD), indexedValue.getIndex(), 15, null));
        }
        return (List) destination;
    }
}
