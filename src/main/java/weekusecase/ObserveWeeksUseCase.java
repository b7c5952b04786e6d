/*
 * Maps the stream of periods into one flat list of weeks. buildObservable reads the student id
 * from LocalStateRepository, subscribes to PeriodsSource.observePeriods for that id and converts
 * each emitted list with flattenWeeks. Weeks keep their order inside each period, and periods keep
 * the order in which the source lists them.
 */
package weekusecase;

import app.domain.LocalStateRepository;
import app.model.PeriodEntity;
import app.model.WeekEntity;
import app.usecase.ObservableUseCase;
import domain.PeriodsSource;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The weeks of every period of the selected student, in period order, from the local database;
 * it emits again whenever the periods are refreshed.
 */
public final class ObserveWeeksUseCase extends ObservableUseCase<ObserveWeeksUseCase.ObserveWeeksParams, List<WeekEntity>> {
    public final PeriodsSource periodRepository;
    public final LocalStateRepository localStateRepository;

    public ObserveWeeksUseCase(PeriodsSource periodRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(periodRepository, "periodRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.periodRepository = periodRepository;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Observable<List<WeekEntity>> buildObservable(ObserveWeeksParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The student id is read once, when the observable is built. A student selected later
        // needs a new buildObservable call.
        Observable<List<WeekEntity>> observable = this.periodRepository.observePeriods(this.localStateRepository.getStudentId())
                .map(periods -> ObserveWeeksUseCase.flattenWeeks((List) periods));
        Intrinsics.checkNotNullExpressionValue(observable, "periodRepository.observe\u2026 it.weeks.orEmpty() } }");
        return observable;
    }

    // Periods without weeks add nothing.
    public static final List<WeekEntity> flattenWeeks(List periods) {
        // A new list is built for each emission, so later emissions never change a list already
        // handed out.
        List<WeekEntity> weeks = new ArrayList<>();
        for (Object item : periods) {
            List<WeekEntity> periodWeeks = ((PeriodEntity) item).getWeeks();
            if (periodWeeks != null) {
                // Example: periods with weeks [w1, w2], null and [w3] give [w1, w2, w3]. A week
                // that appears in two periods is kept twice.
                weeks.addAll(periodWeeks);
            }
        }
        return weeks;
    }

    /**
     * Carries nothing; it exists only because the ObservableUseCase signature requires it.
     */
    public static final class ObserveWeeksParams {
        public ObserveWeeksParams() {
        }
    }
}
