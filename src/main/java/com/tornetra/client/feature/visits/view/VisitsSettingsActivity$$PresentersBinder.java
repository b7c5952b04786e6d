/*
 * Tells Moxy which field of VisitsSettingsActivity receives a presenter and how to obtain one.
 * getPresenterFields returns one binding. Moxy asks that binding for a presenter through the
 * activity's providePresenter, then passes the presenter to bind, which stores it in the
 * activity's presenter field.
 */
package com.tornetra.client.feature.visits.view;

import com.tornetra.client.feature.visits.presenter.VisitsSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class VisitsSettingsActivity$$PresentersBinder extends PresenterBinder<VisitsSettingsActivity> {

    @Override
    public List<PresenterField<? super VisitsSettingsActivity>> getPresenterFields() {
        List<PresenterField<? super VisitsSettingsActivity>> list = new ArrayList<>(1);
        list.add(new ActivityPresenterBinding());
        return list;
    }

    public class ActivityPresenterBinding extends PresenterField<VisitsSettingsActivity> {
        public ActivityPresenterBinding() {
            super("presenter", null, VisitsSettingsPresenter.class);
        }

        @Override
        public void bind(VisitsSettingsActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter coming from
            // VisitsSettingsActivity.providePresenter, which returns a VisitsSettingsPresenter.
            target.presenter = (VisitsSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(VisitsSettingsActivity instance) {
            return instance.providePresenter();
        }
    }

}
