/*
 * Tells Moxy how to create the fragment's MarksPresenter and puts the created instance into the
 * fragment's presenter field.
 */
package com.tornetra.client.feature.marks.view;

import com.tornetra.client.feature.marks.presenter.MarksPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MarksFragment$$PresentersBinder extends PresenterBinder<MarksFragment> {

    public class PresenterBinding extends PresenterField<MarksFragment> {
        public PresenterBinding() {
            super("presenter", null, MarksPresenter.class);
        }

        @Override
        public void bind(MarksFragment marksFragment, MvpPresenter mvpPresenter) {
            // Moxy calls bind with the presenter it holds, assigning it to the fragment's field.
            marksFragment.presenter = (MarksPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MarksFragment marksFragment) {
            // Creation is delegated to the fragment, which takes the instance from its injected
            // provider.
            return marksFragment.getProvidedPresenter();
        }
    }

    @Override
    public List<PresenterField<? super MarksFragment>> getPresenterFields() {
        // One binding, because the fragment has a single presenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
