/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns one field
 * descriptor. Moxy uses it to get a presenter from the activity through providePresenter, which
 * calls createPresenter. It then hands the presenter back through bind, which stores it in the
 * activity's presenter field.
 */
package com.tornetra.client.feature.sendmessage.view;

import androidx.annotation.NonNull;

import com.tornetra.client.feature.sendmessage.presenter.SendMessagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SendMessageActivity$$PresentersBinder extends PresenterBinder<SendMessageActivity> {

    public class PresenterFieldBinding extends PresenterField<SendMessageActivity> {

        public PresenterFieldBinding() {
            // The first argument is the same name as the field that bind assigns.
            super("presenter", null, SendMessagePresenter.class);
        }

        @Override
        public void bind(@NonNull SendMessageActivity target, @NonNull MvpPresenter presenter) {
            // The cast is to SendMessagePresenter because Moxy passes the presenter as a plain
            // MvpPresenter.
            target.presenter = (SendMessagePresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull SendMessageActivity target) {
            // createPresenter reads providerPresenter, so that provider must be set before Moxy
            // asks for a presenter.
            return target.createPresenter();
        }

    }

    @Override
    @NonNull
    public List<PresenterField<? super SendMessageActivity>> getPresenterFields() {
        // The capacity is 1 because exactly one presenter field is described.
        ArrayList<PresenterField<? super SendMessageActivity>> presenters =
                new ArrayList<PresenterField<? super SendMessageActivity>>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
