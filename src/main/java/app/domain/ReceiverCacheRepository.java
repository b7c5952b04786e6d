package app.domain;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The receivers picked for a new message, kept while the user moves between the compose and the
 * receivers screens.
 */
public interface ReceiverCacheRepository {
    Completable clearCache();

    /**
     * Replaces the whole cache with users rather than adding to it.
     */
    Completable replaceCache(List users);

    Single getCache();
}
