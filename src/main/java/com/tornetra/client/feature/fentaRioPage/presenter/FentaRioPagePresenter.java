package com.tornetra.client.feature.fentaRioPage.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;

import app.course.GradeRowMapper;
import app.course.ListItem;
import app.fentario.FentaRioView;
import app.model.DataWithException;
import app.model.FentaRioPeriodEntity;
import app.submission.FentaRioUseCase;

import coursesummary.FentaRioPageView;

import domain.CoursesQuery;

import io.reactivex.Maybe;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the course summary: the tasks and materials of one week, course by course, limited
 * by the filter chosen on the summary screen. The page's date key is the week's position, which
 * is also the number of weeks the server skips.
 */
public final class FentaRioPagePresenter extends BaseNotificationPresenter<FentaRioPageView> {
    public final FentaRioUseCase getFentaRioUseCase;
    public final GradeRowMapper gradeRowMapper = new GradeRowMapper();
    /**
     * Empty until setArguments runs; the value is sent as the request's week key unchanged.
     */
    public String dateKey = "";
    public FentaRioView.Filter filter = FentaRioView.Filter.All;

    public FentaRioPagePresenter(FentaRioUseCase getFentaRioUseCase) {
        Intrinsics.checkNotNullParameter(getFentaRioUseCase, "getFentaRioUseCase");
        this.getFentaRioUseCase = getFentaRioUseCase;
    }

    /**
     * Set by the page before the first attach, from its arguments.
     */
    public final void setArguments(String dateKey, FentaRioView.Filter filter) {
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.dateKey = dateKey;
        this.filter = filter;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadPeriod();
    }

    public final void loadPeriod() {
        // showLoading runs on subscribe, and hideLoading runs after success, error, empty
        // completion or disposal alike.
        Maybe request = this.getFentaRioUseCase.execute(new FentaRioUseCase.FentaRioParams(CoursesQuery.QueryFilter.Week, this.dateKey, true))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());
        // Kept with the presenter's disposables, so a load still pending ends with the presenter.
        DisposableKt.addTo(SubscribersKt.subscribeBy(request, error -> {
            getErrorHandler().handleError((Throwable) error);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, data -> {
            // An empty Maybe completes without reaching here: the list stays as it was and only
            // the loading indicator is hidden.
            DataWithException result = (DataWithException) data;
            // The filter is passed both to the row builder and to filterTasks, which trims each
            // course's tasks for it.
            getViewState().updateInfo(filterTasks(this.gradeRowMapper.buildDiaryRows((FentaRioPeriodEntity) result.getData(), this.filter)));
            // Cached rows are shown first; the failure that made the cache answer is reported
            // after them.
            Throwable exception = result.getException();
            if (exception != null) {
                getErrorHandler().handleError(exception);
            }
            return Unit.INSTANCE;
        }), getDisposables());
    }

    /**
     * "With debts" keeps only each course's tasks with a debt and "Evaluated" only its evaluated
     * ones; a course left with no task keeps its row, with an empty grid. "All" (and any other
     * filter) keeps every task.
     */
    public final List<ListItem> filterTasks(List<ListItem> rows) {
        // The input list itself is returned, not a copy.
        if (this.filter != FentaRioView.Filter.Withdebts && this.filter != FentaRioView.Filter.Evaluated) {
            return rows;
        }
        ListItem.CourseTaskInfo.TaskDisplayState kept = this.filter == FentaRioView.Filter.Withdebts
                ? ListItem.CourseTaskInfo.TaskDisplayState.Debt : ListItem.CourseTaskInfo.TaskDisplayState.Mark;
        // Same length and order as the input; only course rows are swapped for new ones.
        List<ListItem> filtered = new ArrayList<>(rows.size());
        for (ListItem row : rows) {
            // Rows of other kinds pass through unchanged.
            if (row instanceof ListItem.CourseSummaryItem) {
                ListItem.CourseSummaryItem course = (ListItem.CourseSummaryItem) row;
                List<ListItem.CourseTaskInfo> tasks = new ArrayList<>();
                for (ListItem.CourseTaskInfo task : course.getTasksInfo()) {
                    if (task.type == kept) {
                        tasks.add(task);
                    }
                }
                // A new item with only the kept tasks and every other field carried over, so the
                // input rows are not modified here.
                row = new ListItem.CourseSummaryItem(course.courseId, course.filter, course.period, course.title,
                        course.teacherName, course.className, tasks, course.bottomItem, course.topItem, course.onlyItem);
            }
            filtered.add(row);
        }
        return filtered;
    }
}
