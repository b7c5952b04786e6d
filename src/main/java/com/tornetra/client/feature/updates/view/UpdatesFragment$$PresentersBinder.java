/*
 * Tells the MVP presenter library how to fill UpdatesFragment's single presenter field: the list
 * holds one binding, which builds the presenter through the fragment's providePresenter and then
 * stores the instance it is handed in the fragment's presenter field.
 */
package com.tornetra.client.feature.updates.view;

import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class UpdatesFragment$$PresentersBinder extends PresenterBinder<UpdatesFragment> {

    public UpdatesFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super UpdatesFragment>> getPresenterFields() {
        List<PresenterField<? super UpdatesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new UpdatesFragment$$PresentersBinder.PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<UpdatesFragment> {
        public PresenterFieldBinding() {
            // Binds the field named "presenter", with no tag, to the presenter class
            // UpdatesPresenter.
            super("presenter", null, UpdatesPresenter.class);
        }

        public void bind(UpdatesFragment target, MvpPresenter presenter) {
            // The cast relies on the UpdatesPresenter class declared in the constructor.
            target.presenter = (UpdatesPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(UpdatesFragment target) {
            return target.providePresenter();
        }
    }
}
