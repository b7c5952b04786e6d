/*
 * Supplies Moxy with the view state for the receivers presenter, building a new ReceiversViewState
 * on each getViewState call.
 */
package com.tornetra.client.feature.receivers.presenter;

import app.receivers.ReceiversViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReceiversPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReceiversViewState();
    }
}
