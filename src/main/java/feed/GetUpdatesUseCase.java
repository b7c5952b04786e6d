/*
 * Reads the student chosen on screen from the local state and asks the updates repository for one
 * feed page, returning that Single as it is. Params holds the limit and page and compares by
 * value, so two equal requests are equal and hash alike.
 */
package feed;

import app.domain.LocalStateRepository;
import app.model.DataWithException;
import app.model.UpdatesEntity;
import app.usecase.SingleUseCase;

import domain.UpdatesRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one page of the updates feed of the student chosen on the screens (the local state): the
 * first page replaces the cached feed, later pages are added to it.
 */
public final class GetUpdatesUseCase extends SingleUseCase<GetUpdatesUseCase.Params, DataWithException<UpdatesEntity>> {
    public final UpdatesRepository updatesRepository;
    public final LocalStateRepository localStateRepository;

    public GetUpdatesUseCase(UpdatesRepository updatesRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(updatesRepository, "updatesRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.updatesRepository = updatesRepository;
        this.localStateRepository = localStateRepository;
    }

    /**
     * Runs on each execution, so the student id is read when the Single is built, not when the use
     * case is made.
     */
    @Override
    public Single<DataWithException<UpdatesEntity>> buildSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String studentId = this.localStateRepository.getStudentId();
        // With no student chosen yet, the empty string is passed so the repository still gets a
        // non-null id.
        if (studentId == null) {
            studentId = "";
        }
        // limit goes in as the second argument and page as the third, in that order.
        return this.updatesRepository.getUpdates(studentId, params.getLimit(), params.getPage());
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
            // Equal only to another Params with the same limit and page.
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
            // Uses the same two fields as equals; for example, limit 20 and page 3 give 20 * 31 +
            // 3 = 623.
            return (this.limit * 31) + this.page;
        }

        @Override
        public String toString() {
            return "Params(limit=" + this.limit + ", page=" + this.page + ')';
        }
    }
}
