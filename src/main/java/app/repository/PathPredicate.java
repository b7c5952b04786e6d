/*
 * Kotlin function object that reports whether a DraftScan's path equals the stored path.
 * InMemoryStore.removeByPath passes it to removeAll. The Object overload casts its argument, so
 * input that is not a DraftScan throws ClassCastException.
 */
package app.repository;

import domain.DraftScanRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PathPredicate extends Lambda implements Function1 {
    public final String path;

    public PathPredicate(String str) {
        super(1);
        this.path = str;
    }

    public final Boolean invoke(DraftScanRepository.DraftScan it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(Intrinsics.areEqual(it.getPath(), path));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((DraftScanRepository.DraftScan) o);
    }
}
