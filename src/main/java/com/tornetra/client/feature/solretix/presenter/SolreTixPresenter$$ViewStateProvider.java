/*
 * Gives Moxy a new SolreTixViewState on each getViewState call, to serve as the view state for
 * SolreTixPresenter.
 */
package com.tornetra.client.feature.solretix.presenter;

import solretix.SolreTixViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SolreTixPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SolreTixViewState();
	}
}
