/*
 * Binds DiaryPagePresenter into DiaryPageFragment for Moxy. getPresenterFields returns a single
 * field descriptor. Moxy asks that descriptor for a presenter through providePresenter, which
 * defers to the fragment's createPresenter, and then stores the result in the fragment's presenter
 * field through bind.
 */
package com.tornetra.client.feature.diaryPage.view;

import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DiaryPageFragment$$PresentersBinder extends PresenterBinder<DiaryPageFragment> {

    public class DiaryPagePresenterField extends PresenterField<DiaryPageFragment> {

        public void setPresenter(DiaryPageFragment moxyTarget, MvpPresenter presenter) {
            // The cast is unchecked, so the presenter passed in must be a DiaryPagePresenter.
            moxyTarget.presenter = (DiaryPagePresenter) presenter;
        }

        /**
         * Creation is left to the fragment so that it can copy the week period from its arguments
         * into the presenter.
         */
        public MvpPresenter providePresenterFor(DiaryPageFragment moxyTarget) {
            return moxyTarget.createPresenter();
        }

        public DiaryPagePresenterField() {
            super("presenter", null, DiaryPagePresenter.class);
        }

        @Override
        public void bind(DiaryPageFragment moxyTarget, MvpPresenter presenter) {
            setPresenter(moxyTarget, presenter);
        }

        @Override
        public MvpPresenter providePresenter(DiaryPageFragment moxyTarget) {
            return providePresenterFor(moxyTarget);
        }
    }


    @Override
    public List<PresenterField<? super DiaryPageFragment>> getPresenterFields() {
        List<PresenterField<? super DiaryPageFragment>> presenters = new ArrayList<>(1);
        presenters.add(new DiaryPagePresenterField());
        return presenters;
    }

}
