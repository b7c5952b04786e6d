/*
 * Combines the locally stored student id with the caller's register id, hands both to
 * ScheduleRepository.makeAppointment and returns its Single of AppointmentEntity. The student id
 * is read from LocalStateRepository each time buildSingle runs, not when the use case is built. A
 * change of selected student in between is therefore picked up.
 */
package usecase;

import app.domain.LocalStateRepository;
import app.domain.ScheduleRepository;
import app.model.AppointmentEntity;
import app.usecase.SingleUseCase;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs the selected student up for an extra-day lesson (postscheduleextday); the server answers
 * with its message and whether the student is now registered.
 */
public final class MakeAppointmentUseCase extends SingleUseCase<MakeAppointmentUseCase.Params, AppointmentEntity> {
    public final ScheduleRepository scheduleRepository;
    public final LocalStateRepository localStateRepository;

    public MakeAppointmentUseCase(ScheduleRepository scheduleRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.scheduleRepository = scheduleRepository;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Single<AppointmentEntity> buildSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The student id comes first and the register id second. The cast only retypes the Single
        // and is unchecked at runtime.
        return (Single<AppointmentEntity>) this.scheduleRepository.makeAppointment(this.localStateRepository.getStudentId(), params.getRegisterId());
    }

    public static final class Params {
        /**
         * Params defines no equals, so two instances holding the same register id are still
         * distinct objects.
         */
        public final String registerId;

        public Params(String registerId) {
            Intrinsics.checkNotNullParameter(registerId, "registerId");
            this.registerId = registerId;
        }

        public final String getRegisterId() {
            return this.registerId;
        }
    }
}
