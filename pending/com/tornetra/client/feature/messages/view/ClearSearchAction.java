package com.tornetra.client.feature.messages.view;

import app.ui.binding.MessagesBinding;

import if_.s_2;

import vf.k_2;
import vf.l_2;

/**
 * Click handler for the clear icon. The clicked value is ignored apart from the non-null check.
 */
public final class ClearSearchAction extends l_2 implements uf.l_2 {

    public final MessagesBinding binding;
    public final MessagesFragment fragment;

    public ClearSearchAction(MessagesBinding binding, MessagesFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public s_2 invoke(Object p1) {
        clearSearch(p1);
        return s_2.a;
    }

    public final void clearSearch(Object it) {
        k_2.f(it, "it");
        // Clearing the text also emits an empty change, but the filter is reset directly so the
        // empty query applies immediately.
        binding.searchEdit.getText().clear();
        fragment.getMessagesFilter().setQuery("");
    }
}
