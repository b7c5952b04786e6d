/*
 * Sorts corner map entries by the declaration order of their PhotoEditorView.Corner key. Each
 * argument is cast to Map.Entry with a Corner key, so any other input throws ClassCastException.
 */
package com.tornetra.client.feature.scanMain.presenter;

import com.tornetra.client.utils.customControls.PhotoEditorView;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// orders corner map entries by the corner's enum position
public final class EntryOrdinalComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
      // The ordinals are compared as numbers, so the first enum constant sorts first.
      int orinal1 = ((PhotoEditorView.Corner) ((Map.Entry) o1).getKey()).ordinal();
      int orinal2 = ((PhotoEditorView.Corner) ((Map.Entry) o2).getKey()).ordinal();
       return ComparisonsKt.compareValues(orinal1, orinal2);
    }
}
