/*
 * Tells Moxy how to fill FentaRioActivity.presenter: getPresenterFields returns a single
 * PresenterField for type FentaRioPresenter, Moxy asks it for an instance through the activity's
 * providePresenter, and bind writes that instance back into the field.
 */
package com.tornetra.client.feature.fentaRio.view;

import com.tornetra.client.feature.fentaRio.presenter.FentaRioPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FentaRioActivity$$PresentersBinder extends PresenterBinder<FentaRioActivity> {

    @Override
    public List<PresenterField<? super FentaRioActivity>> getPresenterFields() {
        List<PresenterField<? super FentaRioActivity>> result = new ArrayList<>(1);

        result.add(new PresenterFieldBinding());
        return result;
    }

    public class PresenterFieldBinding extends PresenterField<FentaRioActivity> {

        public PresenterFieldBinding() {
            // The arguments are the field name, a null tag and the presenter class.
            super("presenter", null, FentaRioPresenter.class);
        }

        @Override
        public void bind(FentaRioActivity target, MvpPresenter presenter) {
            target.presenter = (FentaRioPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(FentaRioActivity target) {
            return target.providePresenter();
        }
    }
}
