/*
 * Exposes AnnouncementsSource.observeAnnouncements as an ObservableUseCase and passes the source's
 * stream through without filtering or mapping.
 */
package usecase;

import app.model.AnnouncementEntity;
import app.usecase.ObservableUseCase;

import domain.AnnouncementsSource;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emits each announcement again after it was opened (and so read), for the list to update its row.
 */
public final class ObserveAnnouncementChangesUseCase extends ObservableUseCase<ObserveAnnouncementChangesUseCase.Params, AnnouncementEntity> {
    public final AnnouncementsSource announcementRepository;

    public ObserveAnnouncementChangesUseCase(AnnouncementsSource announcementRepository) {
        Intrinsics.checkNotNullParameter(announcementRepository, "announcementRepository");
        this.announcementRepository = announcementRepository;
    }

    @Override
    public Observable<AnnouncementEntity> buildObservable(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Params carries nothing and is only null-checked, so the instance passed has no effect on
        // the stream returned.
        return this.announcementRepository.observeAnnouncements();
    }

    /**
     * An empty type that the ObservableUseCase signature requires.
     */
    public static final class Params {
    }
}
