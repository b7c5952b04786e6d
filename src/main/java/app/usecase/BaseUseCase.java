package app.usecase;

import io.reactivex.Completable;

/**
 * The base of the task answer and commentary actions: subclasses build the Completable, callers
 * run execute(params), which a presenter may call through this type with either action's params.
 */
public abstract class BaseUseCase<P> {
    public abstract Completable buildObservable(P params);

    /**
     * This only delegates. Behaviour belongs in buildObservable.
     */
    public Completable execute(P params) {
        return buildObservable(params);
    }
}
