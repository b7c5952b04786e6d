package app.repository;

import domain.DraftScanRepository;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Predicate matching drafts whose path equals the given one; a null path matches only null paths.
 */
public final class PathPredicate extends Lambda implements Function1 {
    public final String path;

    public PathPredicate(String str) {
        super(1);
        this.path = str;
    }

    public final Boolean invoke(DraftScanRepository.DraftScan it) {
        Intrinsics.f(it, "it");
        return Boolean.valueOf(Intrinsics.a(it.getPath(), path));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((DraftScanRepository.DraftScan) o);
    }
}
