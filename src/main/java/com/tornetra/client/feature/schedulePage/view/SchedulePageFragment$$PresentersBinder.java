/*
 * Tells Moxy that SchedulePageFragment has a single presenter field. PresenterBinding names that
 * field "presenter" and types it as SchedulePagePresenter. It gets new instances from the
 * fragment's providePresenter method and writes the presenter Moxy hands back into the fragment's
 * public field. That field must stay public and keep its name for bind to compile.
 */
package com.tornetra.client.feature.schedulePage.view;

import com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter;

import java.util.ArrayList;
import java.util.List;

public class SchedulePageFragment$$PresentersBinder extends moxy.PresenterBinder<SchedulePageFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super SchedulePageFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super SchedulePageFragment>> presenters = new ArrayList<>(1);
        
        presenters.add(new PresenterBinding());
        return presenters;
    }

    
    public class PresenterBinding extends moxy.presenter.PresenterField<SchedulePageFragment> {
        public PresenterBinding() {
            // Arguments are the field name, a null second argument and the presenter class.
            super("presenter", null, SchedulePagePresenter.class);
        }

        @Override
        public void bind(SchedulePageFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (SchedulePagePresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<? super SchedulePageFragment> providePresenter(SchedulePageFragment target) {
            // Creation is delegated so that the fragment can pass its week period argument to the
            // presenter.
            return target.providePresenter();
        }

    }
}
