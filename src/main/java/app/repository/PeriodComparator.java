/*
 * Orders period rows by start date using the wrapped comparator, which alone decides direction and
 * null handling. PeriodRepository passes natural order with nulls last.
 */
package app.repository;

import app.model2.PeriodDbModel;
import java.util.Comparator;

public final class PeriodComparator implements Comparator<PeriodDbModel> {
    public final Comparator comparator;

    public PeriodComparator(final Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(final PeriodDbModel lhs, final PeriodDbModel rhs) {
        return this.comparator.compare(lhs.getStartDate(), rhs.getStartDate());
    }
}
