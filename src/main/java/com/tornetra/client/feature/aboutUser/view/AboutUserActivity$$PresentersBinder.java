/*
 * Tells the MVP framework how to supply the activity's one presenter. getPresenterFields returns a
 * one-entry list. Its binding builds the presenter through the activity's createPresenter, then
 * bind casts the instance and stores it in the activity's public presenter field.
 */
package com.tornetra.client.feature.aboutUser.view;

import com.tornetra.client.feature.aboutUser.presenter.AboutUserPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AboutUserActivity$$PresentersBinder extends PresenterBinder<AboutUserActivity> {
    @Override
    public List<PresenterField<? super AboutUserActivity>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }

    public class PresenterFieldBinding extends PresenterField<AboutUserActivity> {
        public PresenterFieldBinding() {
            super("presenter", null, AboutUserPresenter.class);
        }

        @Override
        public void bind(AboutUserActivity aboutUserActivity, MvpPresenter mvpPresenter) {
            aboutUserActivity.presenter = (AboutUserPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AboutUserActivity aboutUserActivity) {
            // This goes through the injected presenterProvider, so the activity's injection must
            // have run before the framework asks for a presenter.
            return aboutUserActivity.createPresenter();
        }
    }
}
