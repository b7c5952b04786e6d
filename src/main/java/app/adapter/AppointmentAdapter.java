/*
 * Feeds a RecyclerView list of mixed rows through three delegates: one for titles, one for
 * schedule entries and one for appointments. Only the appointments delegate receives the click
 * listener. updateItems swaps the whole list and redraws every row. setAppointmentChecked scans
 * the current list for extra-lesson rows that have a given register id, sets their registration
 * flag and redraws just those positions.
 */
package app.adapter;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.lesson.ExtraLessonViewModel;

import appointments.ui.AppointmentsAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import schedule.adapter.ScheduleAdapter;

import titles.TitleAdapter;

public final class AppointmentAdapter extends ListDelegationAdapter {
    public AppointmentAdapter(AppointmentClickListener appointmentClickListener) {
        Intrinsics.checkNotNullParameter(appointmentClickListener, "appointmentClickListener");
        // The delegates are chained onto one manager, which asks them in turn which one handles
        // each item and so picks the view type for every row.
        delegatesManager.addDelegate(new TitleAdapter()).addDelegate(new ScheduleAdapter()).addDelegate(new AppointmentsAdapter(appointmentClickListener));
    }

    public void updateItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        super.setItems(list);
        // Items are replaced first, then notifyDataSetChanged is called.
        notifyDataSetChanged();
    }

    public final void setAppointmentChecked(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "registerId");
        int i = 0;
        for (Object item : (Iterable<?>) items) {
            // Kotlin's index overflow guard: i turns negative only after wrapping past
            // Integer.MAX_VALUE, and at that point an exception is thrown instead of notifying a
            // bogus position.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ListItem listItem2 = (ListItem) item;
            if (listItem2 instanceof ExtraLessonViewModel) {
                ExtraLessonViewModel extraLessonViewModel = (ExtraLessonViewModel) listItem2;
                // Matching is by register id; every matching item is updated, and notifyItemChanged
                // is called with each one's position.
                if (Intrinsics.areEqual(extraLessonViewModel.getRegisterId(), str)) {
                    extraLessonViewModel.setStudentRegistered(z);
                    notifyItemChanged(i);
                }
            }
            i++;
        }
    }
}
