/*
 * Supplies Moxy with the view state for VisitsPresenter by creating a new VisitsViewState on every
 * getViewState call.
 */
package com.tornetra.client.feature.visits.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.visits.VisitsViewState;

/**
 * Провайдер ViewState
 */
public class VisitsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * @return ViewState для VisitsPresenter
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VisitsViewState();
    }
}
