/*
 * Loads the weeks of the calendar year from ObserveWeeksForCalendarYearUseCase and turns them into
 * a WeeksInfo that FentaRioView draws as a period spinner and a pager. periodType, selectedIndex
 * and periodsInfo are shared between calls: loadPeriods stores the filter and rebuilds
 * periodsInfo, selectPeriod swaps in a new selected index without fetching, and reload and
 * reloadIfNeeded rerun loadPeriods with the stored filter. The first load starts when the first
 * view attaches, and task clicks from the view leave through the router.
 */
package com.tornetra.client.feature.fentaRio.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;

import app.navigation.screens.OpenTaskCommand;

import app.fentario.FentaRioView;

import io.reactivex.Maybe;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import app.course.ListItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.diary3.PeriodFormatter;

import app.model.WeekEntity;

import app.views.WeeksView;

import app.domain.LocalStateRepository;

import usecase.ObserveWeeksForCalendarYearUseCase;

public final class FentaRioPresenter extends BaseNotificationPresenter<FentaRioView> {
    public final ObserveWeeksForCalendarYearUseCase observeWeeksUseCase;
    public final PeriodFormatter periodsMapper;
    public final LocalStateRepository localStateRepository;
    /**
     * Starts with no names and -1 for both indices, so the view has nothing to show until the
     * first load succeeds.
     */
    public WeeksView.WeeksInfo periodsInfo;
    public Map<Integer, String> weekNames;
    public FentaRioView.Filter periodType;
    /**
     * -1 means the user has picked no period yet; loadPeriods then falls back to the week holding
     * the current time.
     */
    public int selectedIndex;
    public int previousIndex;

    public FentaRioPresenter(ObserveWeeksForCalendarYearUseCase observeWeeksForCalendarYearUseCase,
            PeriodFormatter periodsMapper, LocalStateRepository localStateRepository) {
        super();
        this.observeWeeksUseCase = observeWeeksForCalendarYearUseCase;
        this.periodsMapper = periodsMapper;
        this.localStateRepository = localStateRepository;
        this.periodsInfo = new WeeksView.WeeksInfo(CollectionsKt.emptyList(), CollectionsKt.emptyList(), -1, -1);
        this.weekNames = MapsKt.emptyMap();
        this.periodType = FentaRioView.Filter.All;
        this.selectedIndex = -1;
        this.previousIndex = -1;
    }

    // Index of the week containing the current time, otherwise the last week (or 0 for no weeks).
    public final int findCurrentPeriodIndex(List<WeekEntity> weeks) {
        long now = System.currentTimeMillis();
        int index = 0;
        for (WeekEntity week : weeks) {
            // Both bounds are inclusive, so a moment equal to one week's end and the next week's
            // start matches the earlier week; with three weeks all in the past the result is 2.
            if (now >= week.getStart().getTime() && now <= week.getEnd().getTime()) {
                return index;
            }
            index++;
        }
        return !weeks.isEmpty() ? weeks.size() - 1 : 0;
    }

    public final void reloadIfNeeded() {
        boolean shouldReload = localStateRepository.isEnabled();
        // The flag is cleared before reloading, so it triggers at most one reload until something
        // sets it again.
        localStateRepository.setEnabled(false);
        if (shouldReload) {
            reload();
        }
    }

    public final void onEventReceived(ListItem.CourseSummaryItem data, Object payload) {
        ListItem.CourseTaskInfo value = payload instanceof ListItem.CourseTaskInfo
                ? (ListItem.CourseTaskInfo) payload
                : null;
        // Payloads of any other type do nothing.
        if (value == null) {
            return;
        }
        getRouter().navigateTo(new OpenTaskCommand(value.getTaskId(), value.getCourseId(),
                value.getTaskType().name(), null, 8, null));
    }

    public final void selectPeriod(Integer period) {
        previousIndex = selectedIndex;
        // A null position selects index 0.
        selectedIndex = period != null ? period : 0;
        WeeksView.WeeksInfo previous = this.periodsInfo;
        // Keeps the names and the current week and replaces only the selected index; no data is
        // fetched.
        this.periodsInfo = new WeeksView.WeeksInfo(previous.getShortNames(), this.periodsInfo.getNames(),
                selectedIndex, previous.getCurrentPeriod());
        getViewState().updateInfo(periodType, this.periodsInfo, selectedIndex);
    }

    public final void reload() {
        loadPeriods(periodType);
    }

    public final void loadPeriods(FentaRioView.Filter type) {
        periodType = type;
        Maybe weeksMaybe = observeWeeksUseCase.execute(new ObserveWeeksForCalendarYearUseCase.Params())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .firstElement();
        DisposableKt.addTo(SubscribersKt.subscribeBy(weeksMaybe,
                error -> {
                    // On error the view is not updated, so the previous periodsInfo stays in
                    // place.
                    getErrorHandler().handleError((Throwable) error);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                weeks -> {
                    List weekList = (List) weeks;
                    int current = findCurrentPeriodIndex(weekList);
                    // For example, selectedIndex -1 with the current time in week 5 gives index 5,
                    // while a chosen index 3 stays 3.
                    int index = selectedIndex < 0 ? current : selectedIndex;
                    Map<Integer, String> names = new LinkedHashMap<>();
                    int position = 0;
                    for (Object item : weekList) {
                        String name = ((WeekEntity) item).getDateKey();
                        if (name == null) {
                            name = "";
                        }
                        // Keys are list positions 0, 1, 2 and so on; a missing date key is stored
                        // as an empty string.
                        names.put(position, name);
                        position++;
                    }
                    weekNames = names;
                    WeeksView.WeeksInfo info = new WeeksView.WeeksInfo(
                            periodsMapper.formatWeekRanges(weekList),
                            periodsMapper.formatWeeks(weekList),
                            index,
                            current);
                    periodsInfo = info;
                    // The raw selectedIndex, possibly -1, goes alongside the resolved index held
                    // in info.
                    getViewState().updateInfo(type, info, selectedIndex);
                    return Unit.INSTANCE;
                }), getDisposables());
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The first attach loads with the stored filter, which is All unless loadPeriods already
        // ran.
        loadPeriods(periodType);
    }
}
