/*
 * Binds ScheduleFragment's presenter for the Moxy presenter library. getPresenterFields hands Moxy
 * a single field descriptor. That descriptor builds the presenter through the fragment's own
 * providePresenter and then writes the result into the fragment's presenter field.
 */
package com.tornetra.client.feature.schedule.view;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field of ScheduleFragment holds the presenter and how to create it.
 */
public class ScheduleFragment$$PresentersBinder extends PresenterBinder<ScheduleFragment> {
  @Override
  public List<PresenterField<? super ScheduleFragment>> getPresenterFields() {
    // Capacity 1 matches the single presenter field added below.
    List<PresenterField<? super ScheduleFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterFieldBinder());
    return presenters;
  }

  public class PresenterFieldBinder extends PresenterField<ScheduleFragment> {
    public PresenterFieldBinder() {
      // Describes the one managed presenter: the field name "presenter", a null tag and the
      // SchedulePresenter class.
      super("presenter", null, SchedulePresenter.class);
    }

    @Override
    public void bind(ScheduleFragment target, MvpPresenter presenter) {
      target.presenter = (SchedulePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ScheduleFragment target) {
      return target.providePresenter();
    }
  }
}
