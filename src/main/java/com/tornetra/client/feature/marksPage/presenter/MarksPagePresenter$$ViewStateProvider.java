/*
 * Gives Moxy the view state for MarksPagePresenter: every getViewState call builds and returns a
 * new MarksPageViewState instance.
 */
package com.tornetra.client.feature.marksPage.presenter;

import app.marks.ui.MarksPageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MarksPagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override public MvpViewState<? extends MvpView> getViewState()
    {
        return new MarksPageViewState();
    }
}
