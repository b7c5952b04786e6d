/*
 * Registers the single presenter field of ScanMainActivity with Moxy. The one binding returned by
 * getPresenterFields gets its instance from the activity's providePresenter and then writes it
 * into the activity's presenter field through bind.
 */
package com.tornetra.client.feature.scanMain.view;

import com.tornetra.client.feature.scanMain.presenter.ScanMainPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ScanMainActivity$$PresentersBinder extends PresenterBinder<ScanMainActivity> {
    public class PresenterBinding extends PresenterField<ScanMainActivity> {
        public PresenterBinding() {
            super("presenter", null, ScanMainPresenter.class);
        }

        @Override
        public void bind(ScanMainActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter for this field returns a ScanMainPresenter.
            target.presenter = (ScanMainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScanMainActivity target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ScanMainActivity>> getPresenterFields() {
        List<PresenterField<? super ScanMainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

}
