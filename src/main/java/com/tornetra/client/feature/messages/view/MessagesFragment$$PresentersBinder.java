/*
 * Tells Moxy how to fill MessagesFragment's presenter field. getPresenterFields returns one field
 * descriptor for MessagesPresenter under the tag "presenter". When Moxy needs an instance it calls
 * providePresenter, which goes through the fragment's createPresenter and its injected provider.
 * bind then stores the result in the fragment's public presenter field. The casts assume that the
 * object passed in is always a MessagesFragment.
 */
package com.tornetra.client.feature.messages.view;

import com.tornetra.client.feature.messages.presenter.MessagesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MessagesFragment$$PresentersBinder extends PresenterBinder<MessagesFragment> {

    public class MessagesPresenterField extends PresenterField {

        public MessagesPresenterField() {
            super("presenter", null, MessagesPresenter.class);
        }

        @Override
        public void bind(Object object, MvpPresenter presenter) {
            assignPresenter((MessagesFragment) object, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object object) {
            return obtainPresenter((MessagesFragment) object);
        }

        public void assignPresenter(MessagesFragment messagesFragment, MvpPresenter mvpPresenter) {
            messagesFragment.presenter = (MessagesPresenter) mvpPresenter;
        }

        public MvpPresenter obtainPresenter(MessagesFragment messagesFragment) {
            return messagesFragment.createPresenter();
        }
    }

    @Override
    public List<PresenterField<? super MessagesFragment>> getPresenterFields() {
        // A capacity of 1 matches the single presenter field that is added.
        List<PresenterField<? super MessagesFragment>> list = new ArrayList<>(1);
        list.add(new MessagesPresenterField());
        return list;
    }
}
