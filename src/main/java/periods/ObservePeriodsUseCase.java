/*
 * Builds the periods stream for the current student: whenever the use case builds its observable,
 * it reads the student id from the local state store and passes it to the periods source, which
 * supplies the stream itself.
 */
package periods;

import app.domain.LocalStateRepository;
import app.model.PeriodEntity;
import app.usecase.ObservableUseCase;
import domain.PeriodsSource;
import io.reactivex.Observable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The periods of the selected student, ordered by start date, from the local database; it emits
 * again whenever the periods are refreshed.
 */
public final class ObservePeriodsUseCase extends ObservableUseCase<ObservePeriodsUseCase.Params, List<PeriodEntity>> {
    public final PeriodsSource periodRepository;
    public final LocalStateRepository localStateRepository;

    public ObservePeriodsUseCase(PeriodsSource periodRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(periodRepository, "periodRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.periodRepository = periodRepository;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Observable<List<PeriodEntity>> buildObservable(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The student id is read once, when the stream is built, so a later change of student
        // reaches only streams built after that change.
        return this.periodRepository.observePeriods(this.localStateRepository.getStudentId());
    }

    /**
     * Carries nothing; the use case needs no input beyond the stored student id.
     */
    public static final class Params {
        public Params() {
        }
    }
}
