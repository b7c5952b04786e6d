/*
 * Gives Moxy the view state for MessageListPresenter: every getViewState call builds and returns a
 * new MessageListViewState instance.
 */
package com.tornetra.client.feature.messageList.presenter;

import app.messagelist.MessageListViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MessageListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override public MvpViewState<? extends MvpView> getViewState()
    {
        return new MessageListViewState();
    }
}
