package com.tornetra.client.feature.splash.view;

import com.tornetra.client.feature.splash.presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy how to fill the activity's single presenter field. The one PresenterField it returns
 * names the field "presenter" with class SplashPresenter, gets the instance from
 * SplashActivity.providePresenter, and writes it into target.presenter.
 */
public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {

    @Override
    public List<PresenterField<? super SplashActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super SplashActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());

        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<SplashActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, SplashPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(SplashActivity target) {
            // Hands creation to the activity, which takes the instance from its injected Provider.
            return target.providePresenter();
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if anything other than a SplashPresenter is
            // passed in.
            target.presenter = (SplashPresenter) presenter;
        }
    }
}
