/*
 * Supplies Moxy with a new UpdatesViewState, which carries view calls from UpdatesPresenter to the
 * attached UpdatesView.
 */
package com.tornetra.client.feature.updates.presenter;

import updates.UpdatesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UpdatesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UpdatesViewState();
    }
}
