/*
 * Loads one week of diary entries for the diary page view and turns lesson and link taps into
 * navigation. onFirstViewAttach starts loadDiary. loadDiary builds the use case request from
 * weekPeriod, runs it on the io scheduler, maps the raw data through DiaryViewMapper and delivers
 * the result on the ui scheduler, with the loading indicator shown from subscription until the
 * stream ends. weekPeriod must be set before the first attach because loadDiary reads it when
 * building the request. Online-lesson taps and plain links both end in a router navigation to an
 * OpenUrlScreen.
 */
package com.tornetra.client.feature.diaryPage.presenter;

import app.diary3.DiaryViewMapper;
import app.diary5.DiaryPageView;
import app.model.DataWithException;
import app.model.DiaryOnlineLessonEntity;
import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.Router;
import app.usecase.GetDiaryUseCase;

import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.model.diary.DiaryViewType;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

@InjectViewState
public final class DiaryPagePresenter extends BasePresenter<DiaryPageView> {

    public final GetDiaryUseCase diaryUseCase;
    public final DiaryViewMapper diaryViewMapper;
    public final Router router;

    /**
     * Null until setWeekPeriod is called; loadDiary then sends an empty string as the period.
     */
    public String weekPeriod;

    public DiaryPagePresenter(Router router, GetDiaryUseCase diaryUseCase, DiaryViewMapper diaryViewMapper) {

        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(diaryUseCase, "getDiaryUseCase");
        Intrinsics.checkNotNullParameter(diaryViewMapper, "diaryViewMapper");

        this.router = router;
        this.diaryUseCase = diaryUseCase;
        this.diaryViewMapper = diaryViewMapper;
    }

    public final void setWeekPeriod(String weekPeriod) {
        this.weekPeriod = weekPeriod;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadDiary();
    }

    /**
     * Each call builds and subscribes a fresh request, and the subscription is added to
     * getDisposables(). Errors raised by the stream go to the error handler. A successful result
     * may still carry an exception alongside its data; that exception is reported only after the
     * data is shown, so partial data and an error message can appear together.
     */
    public final void loadDiary() {
        // onComplete is the default no-op
        DisposableKt.addTo(SubscribersKt.subscribeBy(diaryUseCase
                        .build(new GetDiaryUseCase.Params(weekPeriod != null ? weekPeriod : ""))
                        .map(result -> mapDiaryResult(this, (DataWithException) result))
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> showLoading(this, disposable))
                        .doFinally(() -> hideLoading(this)),
                (Function1<Throwable, Unit>) throwable -> {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    DiaryPagePresenter.this.getErrorHandler().handleError(throwable);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE,
                (Function1<DataWithException, Unit>) result -> {
                    getViewState().showDiary((List) result.getData());
                    Throwable exception = result.getException();
                    if (exception != null) {
                        getErrorHandler().handleError(exception);
                    }
                    return Unit.INSTANCE;
                }),
                getDisposables());
    }

    /**
     * Keeps the exception from the use case result unchanged and replaces only its data with the
     * mapped diary items.
     */
    public static final DataWithException mapDiaryResult(DiaryPagePresenter presenter,
                                                          DataWithException result) {
        return new DataWithException(presenter.diaryViewMapper.mapToDiaryItems((List) result.getData()),
                result.getException());
    }


    public final void onItemClick(DiaryViewType.OnlineLesson info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Only a lesson whose status is Started opens its link; a tap on a lesson with any other
        // status is ignored.
        if (info.getStatus() != DiaryOnlineLessonEntity.OnlineLessonStatus.Started) {
            return;
        }
        openLink(info.getLink());
    }

    public final void openLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        router.navigateTo(new OpenUrlScreen(link));
    }

    public static final void showLoading(DiaryPagePresenter presenter,
                                         Disposable disposable) {
        presenter.getViewState().showLoading();
    }

    public static final void hideLoading(DiaryPagePresenter presenter) {
        presenter.getViewState().hideLoading();
    }
}
