/*
 * Maps a UserViewModel to its short name; MessageInfoActivity passes the shared INSTANCE to
 * joinToString to build the comma-separated recipient list of an outgoing message.
 */
package com.tornetra.client.feature.messageinfo.view;

import app.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentNameSelector extends Lambda implements Function1 {
	public static final AttachmentNameSelector INSTANCE = new AttachmentNameSelector();

	public AttachmentNameSelector() {
		super(1);
	}

	public final CharSequence selectName(UserViewModel it) {
		// A null user throws here before the short name is read.
		Intrinsics.checkNotNullParameter(it, "it");
	    return (CharSequence) (it.getShortName());
	}

	@Override
	public Object invoke(final  Object user) {
		return this.selectName((UserViewModel) user);
	}

}
