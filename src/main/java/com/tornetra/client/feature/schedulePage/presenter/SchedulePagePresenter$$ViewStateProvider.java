/*
 * Supplies Moxy with a new SchedulePageViewState, which holds the view commands the schedule
 * presenter sends to SchedulePageView.
 */
package com.tornetra.client.feature.schedulePage.presenter;

import ui.schedule.SchedulePageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SchedulePagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SchedulePageViewState();
    }
}
