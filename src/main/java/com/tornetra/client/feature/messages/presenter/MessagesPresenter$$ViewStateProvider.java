/*
 * Gives Moxy the view state for MessagesPresenter: each call to getViewState builds a new
 * MessagesViewState.
 */
package com.tornetra.client.feature.messages.presenter;

import messages2.MessagesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MessagesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessagesViewState();
    }
}
