package com.tornetra.client.feature.aboutUser.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import studentview.StudentsViewState;

/**
 * Supplies the view state of the pupil's profile screen.
 */
public class AboutUserPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new view state, never a shared one.
        return new StudentsViewState();
    }
}
