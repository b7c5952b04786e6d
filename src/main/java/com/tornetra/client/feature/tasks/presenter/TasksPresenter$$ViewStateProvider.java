/*
 * Supplies TasksViewState as the view state for TasksPresenter, creating a new instance on every
 * getViewState call.
 */
package com.tornetra.client.feature.tasks.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import tasks.view.TasksViewState;

public class TasksPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TasksViewState();
    }
}
