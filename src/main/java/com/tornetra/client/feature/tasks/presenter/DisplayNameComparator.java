/*
 * Orders Course objects by getCourseName using compareValues, so a null name sorts before any name
 * and other names use case-sensitive String order.
 */
package com.tornetra.client.feature.tasks.presenter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.model.Course;

public final class DisplayNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Any argument that is not a Course fails here with ClassCastException.
        String firstName = ((Course) a).getCourseName();
        return ComparisonsKt.compareValues(firstName, ((Course) b).getCourseName());
    }

}
