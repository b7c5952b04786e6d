/*
 * Gives Moxy the view state for ExtraMenuItemPresenter: a new StudentsViewState, which matches the
 * presenter's StudentsView type.
 */
package com.tornetra.client.feature.extraMenuItemInfo.presenter;

import app.students.view.StudentsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ExtraMenuItemPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new StudentsViewState();
   }
}
