/*
 * Connects MessageInfoActivity's presenter field to Moxy: getPresenterFields reports one field,
 * and that field's binding gets the presenter from the activity's providePresenter and writes it
 * back into the activity's presenter field.
 */
package com.tornetra.client.feature.messageinfo.view;

import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MessageInfoActivity$$PresentersBinder extends PresenterBinder<MessageInfoActivity> {

	@Override
	public List<PresenterField<? super MessageInfoActivity>> getPresenterFields() {
		List<PresenterField<? super MessageInfoActivity>> presenters = new ArrayList<>(1);

		presenters.add(new PresenterFieldBinding());
		return presenters;
	}

	public class PresenterFieldBinding extends PresenterField<MessageInfoActivity> {
		public PresenterFieldBinding() {
			// Field name "presenter", no tag, and MessageInfoPresenter as the class; bind assigns
			// the activity's presenter field directly, so that field cannot be private.
			super("presenter", null, MessageInfoPresenter.class);
		}

		@Override
		public void bind(MessageInfoActivity target, MvpPresenter presenter) {
			target.presenter = (MessageInfoPresenter)presenter;
		}

		@Override
		public MvpPresenter providePresenter(MessageInfoActivity target) {
			return target.providePresenter();
		}

	}

}
