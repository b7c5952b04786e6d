/*
 * Tells Moxy how to fill the presenter field of AnnouncementsFragment. The single binding tagged
 * "presenter" builds its instance through the fragment's providePresenter. bind then writes that
 * instance back into the field.
 */
package com.tornetra.client.feature.announcements.view;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnnouncementsFragment$$PresentersBinder extends PresenterBinder<AnnouncementsFragment> {

    public AnnouncementsFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super AnnouncementsFragment>> getPresenterFields() {
        // The list is sized for exactly one entry because only one field is bound.
        List<PresenterField<? super AnnouncementsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new AnnouncementsFragment$$PresentersBinder.PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<AnnouncementsFragment> {
        public PresenterFieldBinding() {
            // The tag names the field, null passes no presenter id, and the class lets Moxy match
            // stored instances.
            super("presenter", null, AnnouncementsPresenter.class);
        }

        public void bind(AnnouncementsFragment target, MvpPresenter presenter) {
            target.presenter = (AnnouncementsPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(AnnouncementsFragment target) {
            return target.providePresenter();
        }
    }
}
