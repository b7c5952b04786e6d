/*
 * Tells Moxy how to create the fragment's presenter and how to hand it back. getPresenterFields
 * returns one field binding. Its providePresenter asks the fragment to build a presenter through
 * createPresenter. Its bind then writes the presenter Moxy supplies into the fragment's presenter
 * field.
 */
package com.tornetra.client.feature.messageList.view;

import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;

import java.util.List;

import moxy.MvpPresenter;

public class MessageListFragment$$PresentersBinder extends moxy.PresenterBinder<MessageListFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super MessageListFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super MessageListFragment>> list = new java.util.ArrayList<>(1);

        list.add(new PresenterFieldBinding());

        return list;
    }


    public class PresenterFieldBinding extends moxy.presenter.PresenterField<MessageListFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, MessageListPresenter.class);
        }

        public void setPresenter(MessageListFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy's instance comes from providePresenter, which returns a
            // MessageListPresenter.
            target.presenter = (MessageListPresenter) presenter;
        }

        public MvpPresenter getPresenter(MessageListFragment target) {
            return target.createPresenter();
        }

        @Override
        public void bind(MessageListFragment target, MvpPresenter presenter) {
            setPresenter(target, presenter);
        }

        @Override
        public MvpPresenter providePresenter(MessageListFragment target) {
            return getPresenter(target);
        }
    }

}
