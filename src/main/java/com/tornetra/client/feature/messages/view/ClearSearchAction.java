/*
 * Handles taps on the search clear icon. It requires a non-null argument, then empties the search
 * field's text, sets the fragment's filter query to an empty string, and returns Unit.
 */
package com.tornetra.client.feature.messages.view;

import app.ui.binding.MessagesBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchAction extends Lambda implements kotlin.jvm.functions.Function1 {

    public final MessagesBinding binding;
    public final MessagesFragment fragment;

    public ClearSearchAction(MessagesBinding binding, MessagesFragment fragment) {
        // An arity of one matches Function1; the single argument is only null-checked and is
        // otherwise unused.
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object p1) {
        clearSearch(p1);
        return Unit.INSTANCE;
    }

    public final void clearSearch(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Emptying the field also fires the text stream, but the direct setQuery call below
        // applies the empty filter without waiting for the debounce.
        binding.searchEdit.getText().clear();
        fragment.getMessagesFilter().setQuery("");
    }
}
