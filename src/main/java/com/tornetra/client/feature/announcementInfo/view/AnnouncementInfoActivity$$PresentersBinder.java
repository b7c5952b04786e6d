/*
 * Tells Moxy how to fill the activity's single presenter field. The returned list holds one
 * descriptor. Its providePresenter asks the activity to build the presenter from its injected
 * provider, and its bind writes the result into the activity's presenter field.
 */
package com.tornetra.client.feature.announcementInfo.view;

import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnnouncementInfoActivity$$PresentersBinder extends PresenterBinder<AnnouncementInfoActivity> {
    @Override
    public List<PresenterField<? super AnnouncementInfoActivity>> getPresenterFields() {
        // Sized for one element because the activity has exactly one presenter field.
        List<PresenterField<? super AnnouncementInfoActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinder());
        return presenters;
    }

    public class PresenterFieldBinder extends PresenterField<AnnouncementInfoActivity> {
        public PresenterFieldBinder() {
            // Tag "presenter" with no presenter id; the class tells Moxy which presenter type this
            // field stores.
            super("presenter", null, AnnouncementInfoPresenter.class);
        }

        @Override
        public void bind(AnnouncementInfoActivity target, MvpPresenter presenter) {
            target.presenter = (AnnouncementInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AnnouncementInfoActivity target) {
            return target.createPresenter();
        }
    }
}
