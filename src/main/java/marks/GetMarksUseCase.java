package marks;

import app.domain.LocalStateRepository;
import app.model.DataWithException;
import app.usecase.SingleUseCase;
import domain.MarksRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The marks of the selected student by subject for one period: the server's, or the cached ones
 * with the error when the server cannot be reached.
 */
public final class GetMarksUseCase extends SingleUseCase<GetMarksUseCase.Params, DataWithException> {
    public final MarksRepository marksRepository;
    public final LocalStateRepository localStateRepository;

    public GetMarksUseCase(MarksRepository marksRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(marksRepository, "marksRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.marksRepository = marksRepository;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Single<DataWithException> buildSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // getStudentId may be null; it is passed on as is, while GetUpdatesUseCase turns null into
        // an empty id.
        return this.marksRepository.getMarks(this.localStateRepository.getStudentId(), params.getPeriodName());
    }

    /**
     * The period as "yyyyMMdd-yyyyMMdd", the days parameter of getmarks.
     */
    public static final class Params {
        public final String periodName;

        /**
         * Only null is rejected; the period format is not checked here.
         */
        public Params(String periodName) {
            Intrinsics.checkNotNullParameter(periodName, "periodName");
            this.periodName = periodName;
        }

        public final String getPeriodName() {
            return this.periodName;
        }
    }
}
