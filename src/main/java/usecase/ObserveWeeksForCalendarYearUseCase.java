package usecase;

import app.domain.LocalStateRepository;
import app.model.PeriodEntity;
import app.model.WeekEntity;
import app.usecase.ObservableUseCase;
import domain.PeriodsSource;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The weeks of the selected student's school year without gaps: Monday to Sunday, from the week
 * of the first period's start to the week of the last period's end. The course summary pages
 * these weeks in the order the server numbers its week periods; it emits again whenever the
 * periods are refreshed.
 */
public final class ObserveWeeksForCalendarYearUseCase extends ObservableUseCase<ObserveWeeksForCalendarYearUseCase.Params, List<WeekEntity>> {
    public final PeriodsSource periodRepository;
    public final LocalStateRepository localStateRepository;

    public ObserveWeeksForCalendarYearUseCase(PeriodsSource periodRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(periodRepository, "periodRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.periodRepository = periodRepository;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Observable<List<WeekEntity>> buildObservable(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.periodRepository.observePeriods(this.localStateRepository.getStudentId())
                .map(periods -> ObserveWeeksForCalendarYearUseCase.buildWeeks((List) periods));
    }

    /**
     * Periods without dates are skipped; no dated period gives no weeks. Each week is named after
     * the period its Monday falls in (the first period for a Monday before the year starts).
     */
    public static final List<WeekEntity> buildWeeks(List periods) {
        Date first = null;
        Date last = null;
        for (Object item : periods) {
            PeriodEntity period = (PeriodEntity) item;
            if (period.getStart() != null && (first == null || period.getStart().before(first))) {
                first = period.getStart();
            }
            if (period.getEnd() != null && (last == null || period.getEnd().after(last))) {
                last = period.getEnd();
            }
        }
        List<WeekEntity> weeks = new ArrayList<>();
        if (first == null || last == null) {
            return weeks;
        }
        Calendar monday = new GregorianCalendar();
        monday.setTime(first);
        // Start at midnight, so every week begins at 00:00 and the loop compares whole days
        // against last.
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        // Back to the Monday of the first day's week.
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            // Example: a first day on a Wednesday steps back two days to its Monday. Adding by
            // DAY_OF_MONTH rolls over months and years.
            monday.add(Calendar.DAY_OF_MONTH, -1);
        }
        // Locale.ROOT keeps the key's digits and pattern independent of the device locale.
        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        int number = 1;
        // The week that contains last is still produced, because the loop stops only once a Monday
        // is past it.
        while (!monday.getTime().after(last)) {
            Date start = monday.getTime();
            monday.add(Calendar.DAY_OF_MONTH, 7);
            // The week ends at the last millisecond of its Sunday.
            Date end = new Date(monday.getTimeInMillis() - 1);
            // Numbers count from 1 in calendar order, with no gaps even where no period covers a
            // week.
            weeks.add(new WeekEntity(null, start, end, periodName(periods, start), keyFormat.format(start), number++));
        }
        return weeks;
    }

    public static final String periodName(List periods, Date day) {
        String name = null;
        Date nameStart = null;
        boolean started = false;
        for (Object item : periods) {
            PeriodEntity period = (PeriodEntity) item;
            // Otherwise the latest period begun by the day, or the first period if none has begun.
            if (period.getStart() != null) {
                boolean begun = !day.before(period.getStart());
                // A period replaces the candidate when there is none yet, or when it has begun and
                // the candidate is earlier or has not begun, or when neither has begun and this
                // one starts earlier.
                if (nameStart == null || (begun && (!started || period.getStart().after(nameStart)))
                        || (!begun && !started && period.getStart().before(nameStart))) {
                    name = period.getName();
                    nameStart = period.getStart();
                    started = begun;
                }
            }
            // A period whose dates contain the day, bounds inclusive, wins at once; among
            // overlapping periods, list order decides.
            if (period.getStart() != null && period.getEnd() != null && !day.before(period.getStart()) && !day.after(period.getEnd())) {
                return period.getName();
            }
        }
        // The name is empty when no period has a start date.
        return name == null ? "" : name;
    }

    public static final class Params {
        public Params() {
        }
    }
}
