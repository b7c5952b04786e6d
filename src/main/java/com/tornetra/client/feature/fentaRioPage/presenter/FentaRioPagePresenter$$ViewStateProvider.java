package com.tornetra.client.feature.fentaRioPage.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import coursesummary.FentaRioPageViewState;

/**
 * Supplies the Moxy view state that replays commands to FentaRioPageFragment.
 */
public class FentaRioPagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new state on every call, so no queued commands are shared between callers.
        return new FentaRioPageViewState();
    }
}
