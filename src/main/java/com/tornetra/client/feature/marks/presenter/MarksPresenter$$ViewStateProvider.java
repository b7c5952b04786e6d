/*
 * Supplies Moxy with a new MarksViewState whenever a view state is requested for the marks
 * presenter.
 */
package com.tornetra.client.feature.marks.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ui.marks.mvp.MarksViewState;

public class MarksPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MarksViewState();
    }
}
