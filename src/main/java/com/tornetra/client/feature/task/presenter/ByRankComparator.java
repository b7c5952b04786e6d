/*
 * Orders CriterionLevel objects by sort order through Kotlin's compareValues, which puts a null
 * sort order before any number.
 */
package com.tornetra.client.feature.task.presenter;

import app.model.CriterionLevel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByRankComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CriterionLevel) first).getSortOrder(), ((CriterionLevel) second).getSortOrder());
    }
}
