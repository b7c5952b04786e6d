/*
 * Supplies Moxy with a new FentaRioViewState each time a view state is requested for the
 * presenter.
 */
package com.tornetra.client.feature.fentaRio.presenter;

import app.fentario.FentaRioViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FentaRioPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FentaRioViewState();
    }
}
