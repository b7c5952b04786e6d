package app.notifications2;

import hf.a_2;

import repository.AnnouncementRepository;
import repository.MessageRepository;

/**
 * Creates a fresh use case on every get(), reading both providers each time.
 */
public final class RequestUnreadCountUseCaseFactory implements gf.c_2 {

    public final a_2 messageRepositoryProvider;

    public final a_2 announcementRepositoryProvider;


    public RequestUnreadCountUseCaseFactory(a_2 messageRepositoryProvider, a_2 announcementRepositoryProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.announcementRepositoryProvider = announcementRepositoryProvider;
    }

    public static RequestUnreadCountUseCaseFactory create(a_2 messageRepositoryProvider, a_2 announcementRepositoryProvider) {
        return new RequestUnreadCountUseCaseFactory(messageRepositoryProvider, announcementRepositoryProvider);
    }

    public static RequestUnreadCountUseCase createUseCase(MessageRepository messageRepository, AnnouncementRepository announcementRepository) {
        RequestUnreadCountUseCase instance = new RequestUnreadCountUseCase(messageRepository, announcementRepository);
        return instance;
    }

    @Override
    public RequestUnreadCountUseCase get() {
        // The first provider must yield a MessageRepository and the second an
        // AnnouncementRepository. Swapping them makes these casts fail.
        return createUseCase((MessageRepository) this.messageRepositoryProvider.get(), (AnnouncementRepository) this.announcementRepositoryProvider.get());
    }
}
