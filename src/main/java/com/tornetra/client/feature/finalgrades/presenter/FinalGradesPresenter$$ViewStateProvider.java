/*
 * Gives Moxy the view state for FinalGradesPresenter: a new FinalGradesViewState each time it is
 * asked.
 */
package com.tornetra.client.feature.finalgrades.presenter;

import app.finalgrades.FinalGradesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FinalGradesPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new FinalGradesViewState();
   }
}
