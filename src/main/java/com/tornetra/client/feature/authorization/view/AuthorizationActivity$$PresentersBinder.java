/*
 * Tells Moxy that AuthorizationActivity has one presenter field, tagged "presenter" and typed
 * AuthorizationPresenter. When Moxy needs a presenter it calls providePresenter, which asks the
 * activity's obtainPresenter; bind then stores the result in the activity's injected field.
 */
package com.tornetra.client.feature.authorization.view;

import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AuthorizationActivity$$PresentersBinder extends PresenterBinder<AuthorizationActivity> {
  @Override
  public List<PresenterField<? super AuthorizationActivity>> getPresenterFields() {
    List<PresenterField<? super AuthorizationActivity>> list = new ArrayList<>(1);

    list.add(new PresenterFieldBinder());

    return list;
  }

  public class PresenterFieldBinder extends PresenterField {
    @Override
    public void bind(Object target, MvpPresenter presenter) {
      bindPresenter((AuthorizationActivity) target, presenter);
    }

    @Override
    public MvpPresenter providePresenter(Object target) {
      return createPresenter((AuthorizationActivity) target);
    }

    public void bindPresenter(AuthorizationActivity target,
                              MvpPresenter presenter) {
      target.presenter = (AuthorizationPresenter) presenter;
    }

    /**
     * This goes through the activity's injected provider, so providerPresenter must be set before
     * Moxy creates the presenter.
     */
    public MvpPresenter createPresenter(AuthorizationActivity target) {
      return target.obtainPresenter();
    }

    public PresenterFieldBinder() {
      super("presenter", null, AuthorizationPresenter.class);
    }
  }
}
