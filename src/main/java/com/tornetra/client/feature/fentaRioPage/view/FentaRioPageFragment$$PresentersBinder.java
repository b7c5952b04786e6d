/*
 * Moxy binder for FentaRioPageFragment's one presenter field. getPresenterFields hands Moxy a
 * single PresenterFieldBinder. That binder's providePresenter creates the presenter through the
 * fragment, and its bind stores the presenter in the fragment's field.
 */
package com.tornetra.client.feature.fentaRioPage.view;

import com.tornetra.client.feature.fentaRioPage.presenter.FentaRioPagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FentaRioPageFragment$$PresentersBinder extends PresenterBinder<FentaRioPageFragment> {

    @Override
    public List<PresenterField<? super FentaRioPageFragment>> getPresenterFields() {
        // One entry, for the one @InjectPresenter field, in a new list on each call.
        List<PresenterField<? super FentaRioPageFragment>> presenters = new ArrayList<PresenterField<? super FentaRioPageFragment>>(1);
        presenters.add(new PresenterFieldBinder());
        return presenters;
    }

    /**
     * The raw PresenterField type makes the overrides take Object and cast to the fragment, while
     * the typed helpers do the real work.
     */
    public class PresenterFieldBinder extends PresenterField {

        public PresenterFieldBinder() {
            // The tag must match the field name "presenter", and the class must match the cast in
            // setPresenter.
            super("presenter", null, FentaRioPagePresenter.class);
        }

        public void setPresenter(FentaRioPageFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (FentaRioPagePresenter) presenter;
        }

        public MvpPresenter createPresenter(FentaRioPageFragment fragment) {
            // Creation goes through the fragment, which hands the presenter its week and filter.
            return fragment.providePresenter();
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            setPresenter((FentaRioPageFragment) target, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            return createPresenter((FentaRioPageFragment) target);
        }
    }
}
