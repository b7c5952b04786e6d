/*
 * Orders Criterion objects by their sort criteria, counting a null value as 0. For example, null
 * against 2 compares 0 with 2, so the null one sorts first.
 */
package com.tornetra.client.feature.task.presenter;

import app.model.Criterion;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByIndexComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Integer firstSort = ((Criterion) first).getSortCriteria();
        Integer firstValue = firstSort != null ? firstSort.intValue() : 0;
        Integer secondSort = ((Criterion) second).getSortCriteria();
        return ComparisonsKt.compareValues(firstValue, secondSort != null ? secondSort.intValue() : 0);
    }
}
