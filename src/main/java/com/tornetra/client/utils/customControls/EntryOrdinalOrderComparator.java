/*
 * Compares corner-to-point entries by corner ordinal, giving the order TopLeft, TopRight,
 * BottomRight, BottomLeft; a null key throws NullPointerException. normalizeSelection sorts with
 * it.
 */
package com.tornetra.client.utils.customControls;

import android.graphics.PointF;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/** Сравнивает записи выделения по порядковому номеру угла */
public final class EntryOrdinalOrderComparator implements Comparator<Map.Entry<PhotoEditorView.Corner, PointF>> {
    @Override
    public final int compare(Map.Entry<PhotoEditorView.Corner, PointF> first, Map.Entry<PhotoEditorView.Corner, PointF> second) {
        return ComparisonsKt.compareValues(first.getKey().ordinal(), second.getKey().ordinal());
    }
}
