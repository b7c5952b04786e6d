package app.usecase;

import io.reactivex.Completable;

/**
 * A use case without a result: subclasses build the Completable, callers run execute(params).
 */
public abstract class CompletableUseCase<P> {
    public abstract Completable buildCompletable(P params);

    /**
     * This only delegates to buildCompletable.
     */
    public Completable execute(P params) {
        return buildCompletable(params);
    }
}
