/*
 * Tells Moxy which view state backs the courses presenter by returning a new CoursesViewState on
 * each getViewState call.
 */
package com.tornetra.client.feature.courses.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.courses.CoursesViewState;

public class CoursesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CoursesViewState();
    }

}
