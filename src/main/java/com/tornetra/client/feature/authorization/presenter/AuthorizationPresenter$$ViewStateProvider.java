/*
 * Gives Moxy a new AuthorizationViewState on each call, the object through which
 * AuthorizationPresenter's view commands reach the attached view.
 */
package com.tornetra.client.feature.authorization.presenter;

import app.auth.AuthorizationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AuthorizationViewState();
  }
}
