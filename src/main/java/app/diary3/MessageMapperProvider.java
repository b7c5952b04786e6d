/*
 * Dagger factory for MessageMapper. Each get call reads a UserViewMapper and a FileViewMapper from
 * the stored providers and builds a new mapper.
 */
package app.diary3;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageMapperProvider implements Factory {
    public final Provider fileViewMapperProvider;
    public final Provider userViewMapperProvider;

    /**
     * The first provider must yield the UserViewMapper and the second the FileViewMapper, the
     * reverse of the field order above. Swapping them makes get throw ClassCastException.
     */
    public MessageMapperProvider(Provider provider, Provider provider2) {
        this.userViewMapperProvider = provider;
        this.fileViewMapperProvider = provider2;
    }

    public static MessageMapperProvider create(Provider provider, Provider provider2) {
        return new MessageMapperProvider(provider, provider2);
    }

    public static MessageMapper newInstance(UserViewMapper userViewMapper, FileViewMapper fileViewMapper) {
        return new MessageMapper(userViewMapper, fileViewMapper);
    }

    @Override
    public MessageMapper get() {
        return newInstance((UserViewMapper) this.userViewMapperProvider.get(), (FileViewMapper) this.fileViewMapperProvider.get());
    }
}
