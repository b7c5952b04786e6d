/*
 * Dagger factory for ReviewMapper. Each get call reads a UserViewMapper and a
 * UserSubGroupViewMapper from the stored providers and builds a new mapper with them.
 */
package app.diary3;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReviewMapperProvider implements Factory {
    public final Provider userSubGroupViewMapperProvider;
    public final Provider userViewMapperProvider;

    /**
     * The first provider must yield the UserViewMapper and the second the UserSubGroupViewMapper,
     * or the casts in get throw ClassCastException.
     */
    public ReviewMapperProvider(Provider provider, Provider provider2) {
        this.userViewMapperProvider = provider;
        this.userSubGroupViewMapperProvider = provider2;
    }

    public static ReviewMapperProvider create(Provider provider, Provider provider2) {
        return new ReviewMapperProvider(provider, provider2);
    }

    public static ReviewMapper newInstance(UserViewMapper userViewMapper, UserSubGroupViewMapper userSubGroupViewMapper) {
        return new ReviewMapper(userViewMapper, userSubGroupViewMapper);
    }

    @Override
    public ReviewMapper get() {
        return newInstance((UserViewMapper) this.userViewMapperProvider.get(), (UserSubGroupViewMapper) this.userSubGroupViewMapperProvider.get());
    }
}
