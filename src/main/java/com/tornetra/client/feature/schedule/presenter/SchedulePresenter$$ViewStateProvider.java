package com.tornetra.client.feature.schedule.presenter;

import app.schedule.view.ScheduleViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the ScheduleViewState that Moxy uses to replay view commands to SchedulePresenter's
 * view.
 */
public class SchedulePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Returns a new state on every call, so no queued commands are shared between callers.
    return new ScheduleViewState();
  }
}
