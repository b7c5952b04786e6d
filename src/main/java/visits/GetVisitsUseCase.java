/*
 * Forwards the student id from Params to VisitsRepository.getVisits and returns that Single
 * untouched. The caller supplies the id; it is not read from local state. Params is a value holder
 * whose equals and hashCode depend only on studentId.
 */
package visits;

import app.domain.VisitsRepository;
import app.model.DataWithException;
import app.model.Visits;
import app.usecase.SingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the turnstile entries and exits of one student together with the notification settings.
 */
public final class GetVisitsUseCase extends SingleUseCase<GetVisitsUseCase.Params, DataWithException<Visits>> {
    public final VisitsRepository visitsRepository;

    public GetVisitsUseCase(VisitsRepository visitsRepository) {
        Intrinsics.checkNotNullParameter(visitsRepository, "visitsRepository");
        this.visitsRepository = visitsRepository;
    }

    @Override
    public Single<DataWithException<Visits>> buildSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Any failure handling, including wrapping errors in DataWithException, belongs to the
        // repository; this call adds none.
        return this.visitsRepository.getVisits(params.getStudentId());
    }

    public static final class Params {
        public final String studentId;

        public Params(String studentId) {
            // A null id is rejected here, which lets hashCode below skip any null check.
            Intrinsics.checkNotNullParameter(studentId, "studentId");
            this.studentId = studentId;
        }

        public final String getStudentId() {
            return this.studentId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Params && Intrinsics.areEqual(this.studentId, ((Params) other).studentId);
        }

        @Override
        public int hashCode() {
            return this.studentId.hashCode();
        }

        @Override
        public String toString() {
            return "Params(studentId=" + this.studentId + ')';
        }
    }
}
