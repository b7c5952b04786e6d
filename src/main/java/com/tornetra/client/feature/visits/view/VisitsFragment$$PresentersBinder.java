/*
 * Tells Moxy which field of VisitsFragment receives a presenter and how to obtain one.
 * getPresenterFields returns a single binding. Moxy asks that binding for a presenter through the
 * fragment's providePresenter, then passes the presenter to bind, which stores it in the
 * fragment's presenter field.
 */
package com.tornetra.client.feature.visits.view;

import com.tornetra.client.feature.visits.presenter.VisitsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class VisitsFragment$$PresentersBinder extends PresenterBinder<VisitsFragment> {

    @Override
    public List<PresenterField<? super VisitsFragment>> getPresenterFields() {
        List<PresenterField<? super VisitsFragment>> list = new ArrayList<>(1);
        list.add(new FragmentPresenterBinding());
        return list;
    }

    public class FragmentPresenterBinding extends PresenterField<VisitsFragment> {
        public FragmentPresenterBinding() {
            super("presenter", null, VisitsPresenter.class);
        }

        @Override
        public void bind(VisitsFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter coming from VisitsFragment.providePresenter, which
            // returns a VisitsPresenter.
            target.presenter = (VisitsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(VisitsFragment instance) {
            return instance.providePresenter();
        }
    }

}
