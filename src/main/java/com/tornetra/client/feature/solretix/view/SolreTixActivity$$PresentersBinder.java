/*
 * Tells Moxy that SolreTixActivity has one presenter field, named presenter, with a null tag and
 * type SolreTixPresenter. Moxy calls providePresenter to obtain the instance, which comes from the
 * activity's provider, and bind to store it into the activity's presenter field.
 */
package com.tornetra.client.feature.solretix.view;

import com.tornetra.client.feature.solretix.presenter.SolreTixPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SolreTixActivity$$PresentersBinder extends PresenterBinder<SolreTixActivity> {
	public class PresenterFieldBinding extends PresenterField<SolreTixActivity> {
		public PresenterFieldBinding() {
			super("presenter", null, SolreTixPresenter.class);
		}

		@Override
		public void bind(SolreTixActivity target, MvpPresenter presenter) {
			target.presenter = (SolreTixPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SolreTixActivity target) {
			return target.providePresenter();
		}
	}

	@Override
	public List<PresenterField<? super SolreTixActivity>> getPresenterFields() {
		List<PresenterField<? super SolreTixActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterFieldBinding());
		return presenters;
	}
}
