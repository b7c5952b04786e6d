/*
 * Supplies Moxy with the view state for the announcements presenter; each call to getViewState
 * builds a new AnnouncementsViewState, through which the presenter's commands reach its attached
 * views.
 */
package com.tornetra.client.feature.announcements.presenter;

import app.announcements.view.AnnouncementsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnnouncementsPresenter$$ViewStateProvider extends ViewStateProvider {

    public AnnouncementsPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnnouncementsViewState();
    }
}
