/*
 * Predicate that MessageInfoActivity hands to LinkParser when finding and removing course links in
 * a message body; invoke casts its argument to String and forwards to matchesAnyLink.
 */
package com.tornetra.client.feature.messageinfo.view;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Tells whether a link contains any of the given prefixes
public final class LinkPrefixMatcher extends Lambda implements Function1 {
	public final List prefixes;

	public final Boolean matchesAnyLink(String link) {
		Intrinsics.checkNotNullParameter(link, "link");
		final List prefixList = this.prefixes;
		
		Iterable iterable = (Iterable) prefixList;
		final Iterator iterator = iterable.iterator();

		Object match = null;
		while (iterator.hasNext()) {
			Object candidate = iterator.next();
			if (StringsKt.contains(link, (String) candidate, false)) {
				match = candidate;
				break;
			}
		}

		return match != null;
	}

	@Override
	public Object invoke(final  Object link) {
		return this.matchesAnyLink((String) link);
	}

	public LinkPrefixMatcher(List prefixes) {
		super(1);
		this.prefixes = prefixes;
	}
}
