package app.usecase;

import io.reactivex.Single;

/**
 * A use case with one result: subclasses build the Single, callers run execute(params).
 */
public abstract class SingleUseCase<P, R> {
    public abstract Single<R> buildSingle(P params);

    /**
     * Only delegates to buildSingle; scheduling and subscribing are left to the caller.
     */
    public Single<R> execute(P params) {
        return buildSingle(params);
    }
}
