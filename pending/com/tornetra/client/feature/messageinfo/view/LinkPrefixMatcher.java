package com.tornetra.client.feature.messageinfo.view;

import dg.u_2;

import java.util.Iterator;
import java.util.List;

import vf.k_2;
import vf.l_2;

// Tells whether a link contains any of the given prefixes
public final class LinkPrefixMatcher extends l_2 implements uf.l_2 {
	/**
	 * The caller's list is stored as given and read on every match.
	 */
	public final List prefixes;

	/**
	 * Returns true at the first matching prefix. An empty prefix list matches nothing.
	 */
	public final Boolean matchesAnyLink(String link) {
		k_2.f(link, "link");
		final List prefixList = this.prefixes;
		
		Iterable iterable = (Iterable) prefixList;
		final Iterator iterator = iterable.iterator();

		Object match = null;
		while (iterator.hasNext()) {
			Object candidate = iterator.next();
			if (u_2.E(link, (String) candidate, false, 2, null)) {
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
