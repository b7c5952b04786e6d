/*
 * Supplies Moxy with a new DownloadFileViewState whenever it asks for the view state that backs
 * DownloadFilePresenter.
 */
package com.tornetra.client.feature.downloadFile.presenter;

import q6.DownloadFileViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DownloadFilePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new DownloadFileViewState();
   }
}
