/*
 * Dagger factory for RequestUnreadCountUseCase holding one provider per repository. create and the
 * constructor only store them, and each get call fetches both repositories and builds a new use
 * case.
 */
package app.notifications2;

import javax.inject.Provider;

import app.repository.AnnouncementRepository;
import domain.MessageRepository;

public final class RequestUnreadCountUseCaseFactory implements dagger.internal.Factory {

    public final Provider messageRepositoryProvider;

    public final Provider announcementRepositoryProvider;


    public RequestUnreadCountUseCaseFactory(Provider messageRepositoryProvider, Provider announcementRepositoryProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.announcementRepositoryProvider = announcementRepositoryProvider;
    }

    public static RequestUnreadCountUseCaseFactory create(Provider messageRepositoryProvider, Provider announcementRepositoryProvider) {
        return new RequestUnreadCountUseCaseFactory(messageRepositoryProvider, announcementRepositoryProvider);
    }

    /**
     * Static entry point for building the use case straight from repositories; get uses it, and
     * being public it is open to other callers.
     */
    public static RequestUnreadCountUseCase createUseCase(MessageRepository messageRepository, AnnouncementRepository announcementRepository) {
        RequestUnreadCountUseCase instance = new RequestUnreadCountUseCase(messageRepository, announcementRepository);
        return instance;
    }

    @Override
    public RequestUnreadCountUseCase get() {
        // Both providers are asked on every get, message first; a value of the wrong type fails
        // the cast.
        return createUseCase((MessageRepository) this.messageRepositoryProvider.get(), (AnnouncementRepository) this.announcementRepositoryProvider.get());
    }
}
