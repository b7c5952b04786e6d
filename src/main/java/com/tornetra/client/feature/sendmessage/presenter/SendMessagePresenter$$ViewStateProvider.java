/*
 * Gives Moxy the view state used by SendMessagePresenter, creating a new SendMessageViewState each
 * time getViewState is called.
 */
package com.tornetra.client.feature.sendmessage.presenter;

import app.sendmessage.viewstate.SendMessageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SendMessagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return (MvpViewState) (new SendMessageViewState());
    }
}
