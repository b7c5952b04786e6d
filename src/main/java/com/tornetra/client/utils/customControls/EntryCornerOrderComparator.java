/*
 * Sorts corner-to-point entries by corner key in enum declaration order through compareValues,
 * which places a null key before any corner; onSaveInstanceState sorts with it.
 */
package com.tornetra.client.utils.customControls;

import android.graphics.PointF;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/** Сравнивает записи выделения по углу */
public final class EntryCornerOrderComparator implements Comparator<Map.Entry<PhotoEditorView.Corner, PointF>> {
    @Override
    public final int compare(Map.Entry<PhotoEditorView.Corner, PointF> first, Map.Entry<PhotoEditorView.Corner, PointF> second) {
        return ComparisonsKt.compareValues(first.getKey(), second.getKey());
    }
}
