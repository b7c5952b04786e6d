/*
 * Lets Moxy manage the activity's presenter field. getPresenterFields returns a single binding for
 * the field named "presenter", with no tag, of type SchoolsPresenter. When Moxy needs an instance
 * it calls providePresenter, which defers to the activity and its injected Provider. bind then
 * writes that instance into the field that getPresenter reads.
 */
package com.tornetra.client.feature.schools.view;

import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SchoolsActivity$$PresentersBinder extends PresenterBinder<SchoolsActivity> {
    @Override
    public List<PresenterField<? super SchoolsActivity>> getPresenterFields() {
        List<PresenterField<? super SchoolsActivity>> presenters = new ArrayList(1);
        presenters.add(new SchoolsActivity$$PresentersBinder.PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<SchoolsActivity> {
        public PresenterFieldBinding() {
            super("presenter", (String)null, SchoolsPresenter.class);
        }

        @Override
        public void bind(SchoolsActivity target, MvpPresenter presenter) {
            target.presenter = (SchoolsPresenter)presenter;
        }

        @Override
        public MvpPresenter providePresenter(SchoolsActivity target) {
            return target.providePresenter();
        }
    }
}
