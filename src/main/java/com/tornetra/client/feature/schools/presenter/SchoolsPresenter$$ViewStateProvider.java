/*
 * Gives Moxy a new SchoolsViewState, which sits behind the presenter's getViewState() and forwards
 * its commands to the view.
 */
package com.tornetra.client.feature.schools.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ui.schools.SchoolsViewState;

public class SchoolsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SchoolsViewState();
    }
}
