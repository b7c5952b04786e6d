/*
 * A Dagger factory for UserCache; the factory itself is a single shared instance, but each get()
 * call creates a new, empty UserCache.
 */
package app.repository;

import dagger.internal.Factory;

public final class UserCacheProvider implements Factory {
    
    public abstract static class SingletonHolder {
        
        /**
         * This is created when SingletonHolder is first used, which happens on the first
         * getInstance call.
         */
        public static final UserCacheProvider INSTANCE = new UserCacheProvider();
        
        public static UserCacheProvider getInstance() {
            return INSTANCE;
        }
        
    }
    
    public static UserCacheProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static UserCache createUserCache() {
        return new UserCache();
    }
    
    @Override
    public UserCache get() {
        return createUserCache();
    }
    
}
