/*
 * Turns a page request into one call on AnnouncementsSource. buildSingle passes the limit and page
 * from Params straight to getAnnouncements and returns that Single as is. Params carries the two
 * ints as a value: equals compares both, and hashCode combines them, so two requests for the same
 * page and size compare equal.
 */
package usecase;

import app.model.AnnouncementEntity;
import app.model.DataWithException;
import app.usecase.SingleUseCase;

import domain.AnnouncementsSource;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one page of the school's announcements (board notices); the first page falls back to the
 * cached ones when the server cannot be reached.
 */
public final class GetAnnouncementsUseCase extends SingleUseCase<GetAnnouncementsUseCase.Params, DataWithException<List<AnnouncementEntity>>> {
    public final AnnouncementsSource announcementRepository;

    public GetAnnouncementsUseCase(AnnouncementsSource announcementRepository) {
        Intrinsics.checkNotNullParameter(announcementRepository, "announcementRepository");
        this.announcementRepository = announcementRepository;
    }

    @Override
    public Single<DataWithException<List<AnnouncementEntity>>> buildSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The arguments go in limit-then-page order, and swapping them would ask for a different
        // slice. Neither value is bounds-checked, so zero or negative numbers reach the source
        // unchanged.
        return this.announcementRepository.getAnnouncements(params.getLimit(), params.getPage());
    }

    public static final class Params {
        public final int limit;
        public final int page;

        public Params(int limit, int page) {
            this.limit = limit;
            this.page = page;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getPage() {
            return this.page;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            return this.limit == params.limit && this.page == params.page;
        }

        @Override
        public int hashCode() {
            // Example: limit 20, page 3 gives 20*31 + 3 = 623. Different pairs can collide, for
            // instance limit 0, page 31 and limit 1, page 0 both give 31. This is harmless because
            // equals still compares both fields.
            return (this.limit * 31) + this.page;
        }

        @Override
        public String toString() {
            return "Params(limit=" + this.limit + ", page=" + this.page + ')';
        }
    }
}
