package com.tornetra.client.feature.messageinfo.view;

import app.viewmodel.UserViewModel;

import vf.k_2;
import vf.l_2;

/**
 * Maps a recipient to the text used when the short names of an outgoing message's recipients are
 * joined.
 */
public final class AttachmentNameSelector extends l_2 implements uf.l_2 {
	public static final AttachmentNameSelector INSTANCE = new AttachmentNameSelector();

	public AttachmentNameSelector() {
		super(1);
	}

	public final CharSequence selectName(UserViewModel it) {
		k_2.f(it, "it");
	    return (CharSequence) (it.getShortName());
	}

	@Override
	public Object invoke(final  Object user) {
		return this.selectName((UserViewModel) user);
	}

}
