/*
 * Supplies Moxy with the view state for VisitsSettingsPresenter by returning a new
 * VisitsSettingsViewState each time getViewState is called.
 */
package com.tornetra.client.feature.visits.presenter;

import com.tornetra.client.feature.visits.view.VisitsSettingsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Провайдер ViewState
 */
public class VisitsSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * @return ViewState для VisitsSettingsPresenter
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VisitsSettingsViewState();
    }
}
