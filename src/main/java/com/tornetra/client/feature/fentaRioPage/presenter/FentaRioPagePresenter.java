package com.tornetra.client.feature.fentaRioPage.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;

import app.course.GradeRowMapper;
import app.fentario.FentaRioView;
import app.model.DataWithException;
import app.model.FentaRioPeriodEntity;
import app.submission.FentaRioUseCase;

import coursesummary.FentaRioPageView;

import domain.CoursesQuery;

import io.reactivex.Maybe;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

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
        Maybe request = this.getFentaRioUseCase.execute(new FentaRioUseCase.FentaRioParams(CoursesQuery.QueryFilter.Week, this.dateKey, true))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());
        DisposableKt.addTo(SubscribersKt.subscribeBy(request, error -> {
            getErrorHandler().handleError((Throwable) error);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, data -> {
            DataWithException result = (DataWithException) data;
            getViewState().updateInfo(this.gradeRowMapper.buildDiaryRows((FentaRioPeriodEntity) result.getData(), this.filter));
            // Cached rows are shown first; the failure that made the cache answer is reported
            // after them.
            Throwable exception = result.getException();
            if (exception != null) {
                getErrorHandler().handleError(exception);
            }
            return Unit.INSTANCE;
        }), getDisposables());
    }
}
