/*
 * Binds Moxy's presenter to a MarksPageFragment: getPresenterFields lists a single field binding,
 * whose providePresenter asks the fragment's createPresenter for a MarksPagePresenter and whose
 * bind writes the presenter it is handed into fragment.presenter.
 */
package com.tornetra.client.feature.marksPage.view;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MarksPageFragment$$PresentersBinder extends PresenterBinder<MarksPageFragment> {

        @Override public List<PresenterField<? super MarksPageFragment>> getPresenterFields()
        {
            // Capacity one, because the fragment has a single injected presenter field.
            List<PresenterField<? super MarksPageFragment>> presenters = new ArrayList(1);
            presenters.add(new PresenterFieldBinding());

            return presenters;
        }

        public class PresenterFieldBinding extends PresenterField {
            public PresenterFieldBinding()
            {
                super("presenter", (String) null, MarksPagePresenter.class);
            }

            @Override public void bind(Object target, MvpPresenter presenter) {
                MarksPageFragment fragment = (MarksPageFragment) target;
                setPresenter(fragment, presenter);
            }

            public void setPresenter(MarksPageFragment fragment, MvpPresenter presenter) {
                // A presenter of another class fails this cast with ClassCastException.
                fragment.presenter = (com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter) presenter;
            }

            @Override public MvpPresenter providePresenter(Object target) {
                MarksPageFragment fragment = (MarksPageFragment) target;
                return createPresenter(fragment);
            }

            public MvpPresenter createPresenter(MarksPageFragment fragment) {
                // Creation goes through the fragment so it can pass its stored period name to the
                // new presenter.
                return fragment.createPresenter();
            }
        }
}
