/*
 * Gives Moxy the view state for DiaryPresenter; each getViewState call returns a new
 * DiaryViewState instance.
 */
package com.tornetra.client.feature.diary.presenter;

import app.diary2.DiaryViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DiaryPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DiaryViewState();
  }
}
