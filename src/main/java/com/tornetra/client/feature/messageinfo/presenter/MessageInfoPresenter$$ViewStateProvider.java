/*
 * Gives Moxy a new MessageInfoViewState each time it asks for MessageInfoPresenter's view state.
 */
package com.tornetra.client.feature.messageinfo.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import messageinfo.MessageInfoViewState;

public class MessageInfoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessageInfoViewState();
    }

}
