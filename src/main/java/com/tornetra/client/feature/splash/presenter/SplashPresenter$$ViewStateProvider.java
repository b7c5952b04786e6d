/*
 * Supplies SplashViewState as the view state for SplashPresenter, creating a new instance on every
 * getViewState call.
 */
package com.tornetra.client.feature.splash.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.splash.SplashViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashViewState();
    }
}
