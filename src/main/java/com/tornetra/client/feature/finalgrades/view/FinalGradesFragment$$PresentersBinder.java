/*
 * Tells Moxy how to fill FinalGradesFragment's presenter field. getPresenterFields returns a
 * single field binding. That binding's providePresenter builds the instance through the fragment's
 * createPresenter, and its bind writes the instance back into the fragment's presenter field, so
 * the fragment never constructs its presenter itself.
 */
package com.tornetra.client.feature.finalgrades.view;

import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FinalGradesFragment$$PresentersBinder extends PresenterBinder<FinalGradesFragment> {

    /** Binds the presenter annotated with @InjectPresenter */
    @SuppressWarnings("all")
    public class PresenterFieldBinding extends PresenterField<FinalGradesFragment> {

        public PresenterFieldBinding() {
            // The name "presenter" and the class FinalGradesPresenter describe the fragment's
            // field this binding fills.
            super("presenter", null, FinalGradesPresenter.class);
        }

        @Override
        public void bind(FinalGradesFragment target, MvpPresenter presenter) {
            // A presenter of any other type would fail this cast with ClassCastException.
            target.presenter = (FinalGradesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FinalGradesFragment target) {
            // Delegates to the fragment, which takes the instance from its injected Provider.
            return target.createPresenter();
        }

    }

    @Override
    public List<PresenterField<? super FinalGradesFragment>> getPresenterFields() {
        // Capacity 1 fits the single presenter field of the fragment.
        List<PresenterField<? super FinalGradesFragment>> list = new ArrayList<>(1);
        list.add(new FinalGradesFragment$$PresentersBinder.PresenterFieldBinding());
        return list;
    }

}
