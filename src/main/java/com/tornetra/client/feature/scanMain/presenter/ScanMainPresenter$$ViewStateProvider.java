/*
 * Supplies the Moxy view state for ScanMainPresenter by creating a new ScanMainViewState on every
 * call.
 */
package com.tornetra.client.feature.scanMain.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.scan.ScanMainViewState;

public class ScanMainPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ScanMainViewState();
  }
}
