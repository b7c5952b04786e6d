package app.usecase;

import io.reactivex.Observable;

/**
 * A use case that streams results: subclasses build the Observable, callers run execute(params).
 */
public abstract class ObservableUseCase<P, R> {
    public abstract Observable<R> buildObservable(P params);

    /**
     * Only delegates to buildObservable; scheduling and subscribing are left to the caller.
     */
    public Observable<R> execute(P params) {
        return buildObservable(params);
    }
}
