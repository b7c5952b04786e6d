/*
 * Keeps a list of users in memory behind reactive types. clearCache swaps in a new empty list, and
 * replaceCache clears and then stores the given list reference. getCache emits whichever list is
 * held when it is called.
 */
package app.repository;

import app.domain.ReceiverCacheRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public final class UserCache implements ReceiverCacheRepository {
    
    /**
     * The field is public and mutable and has no synchronization, so concurrent calls may
     * interleave.
     */
    public List cacheUsers = new ArrayList();
    
    public static final void resetCacheUsers(UserCache userCache) {
        // This replaces the reference rather than emptying the list, so a list already handed out
        // by getCache keeps its contents.
        userCache.cacheUsers = new ArrayList();
    }
    
    public static final void assignCacheUsers(UserCache userCache, List map) {
        userCache.cacheUsers = map;
    }
    
    @Override
    public Completable clearCache() {
        Completable completableI = Completable.fromAction((Action) (new Action() {
            public final void run() {
                resetCacheUsers(UserCache.this);
            }
            
        }));
        return completableI;
    }
    
    @Override
    public Completable replaceCache(List map) {
        // andThen makes the assignment run only after the clear. Neither step runs until the
        // returned Completable is subscribed.
        Completable andThen = this.clearCache().andThen(Completable.fromAction((Action) (new Action() {
            public final void run() {
                UserCache.assignCacheUsers(UserCache.this, map);
            }
        })));
        return andThen;
    }
    
    @Override
    public Single getCache() {
        // Single.just captures the list at call time, so a later replaceCache does not change what
        // an already created Single emits.
        Single singleO = Single.just(this.cacheUsers);
        return singleO;
    }
    
}
