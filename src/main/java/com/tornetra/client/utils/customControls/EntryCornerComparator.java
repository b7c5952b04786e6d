/*
 * Orders corner-to-point map entries by their corner key in the enum's declaration order, through
 * Kotlin's compareValues, which ranks a null key before any corner; getSelection sorts with it.
 */
package com.tornetra.client.utils.customControls;

import android.graphics.PointF;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/** Сравнивает записи выделения по углу */
public final class EntryCornerComparator implements Comparator<Map.Entry<PhotoEditorView.Corner, PointF>> {
    @Override
    public final int compare(Map.Entry<PhotoEditorView.Corner, PointF> first, Map.Entry<PhotoEditorView.Corner, PointF> second) {
        return ComparisonsKt.compareValues(first.getKey(), second.getKey());
    }
}
