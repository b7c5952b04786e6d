/*
 * Tells Moxy which view state to use for DiaryPagePresenter: each getViewState call returns a new
 * DiaryPageViewState instance.
 */
package com.tornetra.client.feature.diaryPage.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.diary5.DiaryPageViewState;

public class DiaryPagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiaryPageViewState();
    }
}
