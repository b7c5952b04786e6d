/*
 * Connects CoursesFragment's presenter field to Moxy. getPresenterFields reports one field binder.
 * That binder's providePresenter obtains a presenter from the fragment's providePresenter, and its
 * bind writes the presenter into the fragment's presenter field.
 */
package com.tornetra.client.feature.courses.view;

import com.tornetra.client.feature.courses.presenter.CoursesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CoursesFragment$$PresentersBinder extends PresenterBinder<CoursesFragment> {

    @Override
    public List<PresenterField<? super CoursesFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field this fragment declares.
        List<PresenterField<? super CoursesFragment>> presenters = new ArrayList<PresenterField<? super CoursesFragment>>(1);
        presenters.add(new PresenterFieldBinder());
        return presenters;
    }


    public class PresenterFieldBinder extends PresenterField {

        public void setPresenter(CoursesFragment fragment, MvpPresenter presenter) {
            // The cast relies on Moxy handing back a CoursesPresenter, the class this binder
            // declares in its constructor.
            fragment.presenter = (CoursesPresenter) presenter;
        }

        public MvpPresenter createPresenter(CoursesFragment fragment) {
            return fragment.providePresenter();
        }

        public PresenterFieldBinder() {
            super("presenter", null, CoursesPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            setPresenter((CoursesFragment) target, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            return createPresenter((CoursesFragment) target);
        }
    }

}
