/*
 * Formats reporting periods and weeks as text ranges, building each entry from the start and end
 * dates through the DateParser, and maps students to spinner view models. Each method returns a
 * new list with one entry per input item, in input order. The range methods differ only in the
 * date formats and separator they use. formatWeekRanges also decides, week by week, whether the
 * start date needs its own month.
 */
package app.diary3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import app.model.PeriodEntity;
import app.model.Student;
import app.model.WeekEntity;
import app.viewmodel.SpinnerStudentMapperKt;
import dates.DateParser;
import dates.DateParser.DateFormat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodFormatter {
    public final DateParser dateParser;

    public PeriodFormatter(DateParser dateParser2) {
        Intrinsics.checkNotNullParameter(dateParser2, "dateParser");
        this.dateParser = dateParser2;
    }

    /**
     * Start and end are both in the PERIOD format and joined by a bare hyphen with no spaces. An
     * empty input gives an empty list, while a null one fails the parameter check.
     */
    public final List<String> formatPeriods(List<PeriodEntity> list) {
        Intrinsics.checkNotNullParameter(list, "periods");
        Iterable<PeriodEntity> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PeriodEntity periodEntity : iterable) {
            String start = this.dateParser.format(periodEntity.getStart(), DateFormat.PERIOD);
            arrayList.add(start + "-" + this.dateParser.format(periodEntity.getEnd(), DateFormat.PERIOD));
        }
        return (List) arrayList;
    }

    public final List mapPeriods(List<Student> list) {
        Intrinsics.checkNotNullParameter(list, "from");
        // One spinner view model per student, in list order.
        Collection arrayList = new ArrayList();
        for (Student spinnerStudentViewModel : list) {
            arrayList.add(SpinnerStudentMapperKt.toSpinnerStudentViewModel(spinnerStudentViewModel));
        }
        return (List) arrayList;
    }

    /**
     * Same output shape as formatPeriods, built from weeks instead.
     */
    public final List<String> formatWeeks(List<WeekEntity> list) {
        Intrinsics.checkNotNullParameter(list, "weeks");
        Iterable iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WeekEntity weekEntity = (WeekEntity) it.next();
            String start = this.dateParser.format(weekEntity.getStart(), DateFormat.PERIOD);
            arrayList.add(start + "-" + this.dateParser.format(weekEntity.getEnd(), DateFormat.PERIOD));
        }
        return (List) arrayList;
    }

    /**
     * Uses the day-and-month format and a spaced " - " separator, unlike the bare hyphen of
     * formatWeeks.
     */
    public final List<String> formatWeekDaysMonths(List<WeekEntity> list) {
        Intrinsics.checkNotNullParameter(list, "weeks");
        Iterable iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WeekEntity weekEntity = (WeekEntity) it.next();
            String start = this.dateParser.format(weekEntity.getStart(), DateFormat.DAY_MONTH);
            arrayList.add(start + " - " + this.dateParser.format(weekEntity.getEnd(), DateFormat.DAY_MONTH));
        }
        return (List) arrayList;
    }

    public final List<String> formatWeekRanges(List<WeekEntity> list) {
        Intrinsics.checkNotNullParameter(list, "weeks");
        Iterable iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WeekEntity weekEntity = (WeekEntity) it.next();
            StringBuilder sb = new StringBuilder();
            // Two calendars let the start and end months be compared. Only Calendar.MONTH is
            // compared; the year is not looked at.
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(weekEntity.getStart());
            Calendar calendar2 = new GregorianCalendar();
            calendar2.setTime(weekEntity.getEnd());
            // Within one month the month name is shown only once
            if (calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) {
                // Example: a week from the 3rd to the 9th of one month formats the 3rd with
                // DAY_ALONE, then adds " - ", then the 9th with DAY_TEXT_MONTH.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.dateParser.format(weekEntity.getStart(), DateFormat.DAY_ALONE));
                sb2.append(" - ");
                sb.append(sb2.toString());
                sb.append(this.dateParser.format(weekEntity.getEnd(), DateFormat.DAY_TEXT_MONTH));
            } else {
                // Example: a week that crosses from one month into the next formats both ends with
                // DAY_TEXT_MONTH, so each day carries its own month text.
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.dateParser.format(weekEntity.getStart(), DateFormat.DAY_TEXT_MONTH));
                sb3.append(" - ");
                sb.append(sb3.toString());
                sb.append(this.dateParser.format(weekEntity.getEnd(), DateFormat.DAY_TEXT_MONTH));
            }
            arrayList.add(sb.toString());
        }
        return (List) arrayList;
    }
}
