/*
 * Tells Moxy how to fill ReceiversActivity.presenter. It registers one PresenterField with the tag
 * "presenter" and a null presenter id. Creating the presenter is delegated to the activity's
 * providePresenter, and binding assigns the result to the activity's field.
 */
package com.tornetra.client.feature.receivers.view;

import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ReceiversActivity$$PresentersBinder extends PresenterBinder<ReceiversActivity> {

    public class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, ReceiversPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            bindPresenter((ReceiversActivity) target, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            return createPresenter((ReceiversActivity) delegated);
        }

        public void bindPresenter(ReceiversActivity target, MvpPresenter presenter) {
            target.presenter = (ReceiversPresenter) presenter;
        }

        /**
         * Moxy calls this only when it has no stored presenter for the tag; the instance comes
         * from the activity's injected Provider.
         */
        public MvpPresenter createPresenter(ReceiversActivity delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ReceiversActivity>> getPresenterFields() {
        // Sized for the one presenter field that this activity declares.
        List<PresenterField<? super ReceiversActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }
}
