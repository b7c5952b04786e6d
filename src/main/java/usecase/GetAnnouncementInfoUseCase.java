/*
 * Wraps one repository call as a use case. buildSingle, which the SingleUseCase base invokes with
 * a Params, forwards the announcement id to AnnouncementsSource.getAnnouncementInfo and returns
 * that Single unchanged, so any error wrapping in DataWithException comes from the source. Params
 * is a value holder whose equality and hash follow the id alone.
 */
package usecase;

import app.model.AnnouncementEntity;
import app.model.DataWithException;
import app.usecase.SingleUseCase;

import domain.AnnouncementsSource;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one announcement with its text and files; opening it makes it read on the server.
 */
public final class GetAnnouncementInfoUseCase extends SingleUseCase<GetAnnouncementInfoUseCase.Params, DataWithException<AnnouncementEntity>> {
    public final AnnouncementsSource announcementRepository;

    public GetAnnouncementInfoUseCase(AnnouncementsSource announcementRepository) {
        // Fails at construction on a null source rather than at the first request.
        Intrinsics.checkNotNullParameter(announcementRepository, "announcementRepository");
        this.announcementRepository = announcementRepository;
    }

    @Override
    public Single<DataWithException<AnnouncementEntity>> buildSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Nothing is added to the source's Single here: no retry, mapping or scheduling.
        return this.announcementRepository.getAnnouncementInfo(params.getId());
    }

    public static final class Params {
        public final String id;

        public Params(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Params && Intrinsics.areEqual(this.id, ((Params) other).id);
        }

        @Override
        public int hashCode() {
            // The constructor rejects a null id, so this cannot throw, and equal ids give equal
            // hashes, as equals requires.
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "Params(id=" + this.id + ')';
        }
    }
}
