/*
 * Gives Moxy a new TaskViewState each time getViewState is called for this presenter.
 */
package com.tornetra.client.feature.task.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.task.view.TaskViewState;

public class TaskPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new TaskViewState();
  }
}
