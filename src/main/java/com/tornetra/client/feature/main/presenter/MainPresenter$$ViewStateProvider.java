/*
 * Gives Moxy a new MainViewState each time a view state for MainPresenter is requested.
 */
package com.tornetra.client.feature.main.presenter;

import app.main2.MainViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainViewState();
    }
}
