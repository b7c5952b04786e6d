/*
 * Moxy gets one entry from getPresenterFields. Through it, Moxy calls providePresenter when it
 * needs a new presenter and bind to assign the presenter.
 */
package com.tornetra.client.feature.main.view;

import com.tornetra.client.feature.main.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy about MainActivity's "presenter" field: it is created through providePresenter, from
 * the injected provider, and written back to the lateinit field.
 */
public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super MainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<MainActivity> {

        public PresenterFieldBinding() {
            // The tag must stay equal to the field name, and the class must match the cast in
            // bind, or the cast fails at runtime.
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(MainActivity target) {
            return target.providePresenter();
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            target.presenter = (MainPresenter) presenter;
        }
    }
}
