/*
 * Tells Moxy how to fill DiaryFragment's presenter field with a single PresenterField, tagged
 * "presenter", typed DiaryPresenter and with no presenter id. A new presenter comes from the
 * fragment's providePresenter, and bind assigns the presenter Moxy hands over to the field.
 */
package com.tornetra.client.feature.diary.view;

import com.tornetra.client.feature.diary.presenter.DiaryPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DiaryFragment$$PresentersBinder extends PresenterBinder<DiaryFragment> {
  @Override
  public List<PresenterField<? super DiaryFragment>> getPresenterFields() {
    List<PresenterField<? super DiaryFragment>> presenters = new ArrayList<>(1);
    PresenterFieldBinder presenterBinder = new PresenterFieldBinder();
    presenters.add(presenterBinder);
    return presenters;
  }

  public class PresenterFieldBinder extends PresenterField<DiaryFragment> {
    public PresenterFieldBinder() {
      super("presenter", null, DiaryPresenter.class);
    }

    @Override
    public void bind(DiaryFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter only ever returns a DiaryPresenter.
      target.presenter = (DiaryPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DiaryFragment target) {
      return target.providePresenter();
    }
  }
}
