/*
 * Supplies the view state that records CourseView commands, by returning a new CourseViewState on
 * each call.
 */
package com.tornetra.client.feature.course.presenter;

import feature.course.viewstate.CourseViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CoursePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CourseViewState();
    }
}
