/*
 * Orders corner-to-point entries by the ordinal of their corner key, which matches declaration
 * order; the key must not be null, since ordinal is called on it. rotateSelection sorts with it.
 */
package com.tornetra.client.utils.customControls;

import android.graphics.PointF;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/** Сравнивает записи выделения по порядковому номеру угла */
public final class EntryOrdinalComparator implements Comparator<Map.Entry<PhotoEditorView.Corner, PointF>> {
    @Override
    public final int compare(Map.Entry<PhotoEditorView.Corner, PointF> first, Map.Entry<PhotoEditorView.Corner, PointF> second) {
        return ComparisonsKt.compareValues(first.getKey().ordinal(), second.getKey().ordinal());
    }
}
