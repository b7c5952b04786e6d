/*
 * Supplies a RecyclerView linear layout manager that survives index errors during child layout. It
 * logs them and skips that layout pass instead of letting the exception propagate.
 */
package com.tornetra.client.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class ExceptionCatchingLinearLayoutManager extends LinearLayoutManager {
    public ExceptionCatchingLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Layout inconsistencies are logged instead of crashing the app.
            String tag = ExceptionCatchingLinearLayoutManager.class.getSimpleName();
            e.printStackTrace();
            // The message appends Unit.INSTANCE, which prints as "kotlin.Unit". The real error
            // details therefore come only from the stack trace printed just above.
            Log.d(tag, "onLayoutChildren(): " + Unit.INSTANCE);
        }

    }
}
