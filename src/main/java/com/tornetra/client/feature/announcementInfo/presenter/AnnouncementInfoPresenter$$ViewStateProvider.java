/*
 * Supplies Moxy with the view state for the announcement presenter, handing out a new
 * AnnouncementInfoViewState on each getViewState call.
 */
package com.tornetra.client.feature.announcementInfo.presenter;

import app.announcementinfo.AnnouncementInfoViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnnouncementInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnnouncementInfoViewState();
    }
}
