/*
 * Loads the schedule for one week period and signs the student up for, or out of, an extra lesson,
 * driving a SchedulePageView through Moxy's view state. Both flows run the use case on the io
 * scheduler and deliver on the ui scheduler. Each wraps its request in showLoading/hideLoading and
 * sends failures to the error handler. setWeekPeriod has to be called before the first view
 * attach, since onFirstViewAttach loads at once with whatever period is stored. Every subscription
 * is registered with getDisposables().
 */
package com.tornetra.client.feature.schedulePage.presenter;

import com.tornetra.client.base.BasePresenter;

import usecase.GetScheduleUseCase;
import usecase.MakeAppointmentUseCase;

import app.diary3.ScheduleMapper;

import app.model.AppointmentEntity;
import app.model.DataWithException;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import k4.NoticeType;

import moxy.InjectViewState;

import ru.tornetra.nschool.R;

import app.domain.ResourceRepository;

import ui.schedule.SchedulePageView;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * A presenter for getting schedule.
 *
 */
@InjectViewState
public final class SchedulePagePresenter extends BasePresenter<SchedulePageView> {

    private final GetScheduleUseCase getScheduleUseCase;
    private final ScheduleMapper scheduleViewMapper;
    private final MakeAppointmentUseCase makeAppointmentUseCase;
    private final ResourceRepository resourceRepository;
    /**
     * Period passed to GetScheduleUseCase; it stays null until setWeekPeriod runs, and getSchedule
     * then sends an empty string instead.
     */
    private String weekPeriod;

    public SchedulePagePresenter(final GetScheduleUseCase getScheduleUseCase,
                                 final ScheduleMapper scheduleViewMapper,
                                 final MakeAppointmentUseCase makeAppointmentUseCase,
                                 final ResourceRepository resourceRepository) {
        this.getScheduleUseCase = getScheduleUseCase;
        this.scheduleViewMapper = scheduleViewMapper;
        this.makeAppointmentUseCase = makeAppointmentUseCase;
        this.resourceRepository = resourceRepository;
    }

    public final void setWeekPeriod(final String weekPeriod) {
        this.weekPeriod = weekPeriod;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Only the first attach loads automatically; every later load is a direct call to
        // getSchedule, such as the fragment's refresh actions.
        getSchedule();
    }

    public final void getSchedule() {
        // The use case emits data together with an optional exception; map converts only the raw
        // list through ScheduleMapper and keeps the exception, so a partial result still reaches
        // the view.
        Maybe<DataWithException> single =
                getScheduleUseCase.execute(new GetScheduleUseCase.Params(weekPeriod == null ? "" : weekPeriod))
                        .map(it -> {
                            List schedule = scheduleViewMapper.mapSchedule((List) it.getData());
                            return new DataWithException(schedule, it.getException());
                        })
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe((Disposable disposable) -> getViewState().showLoading())
                        .doFinally(() -> getViewState().hideLoading());
        // Maybe has three outcomes: an error goes to the error handler; completion without a value
        // does nothing, so the current list stays and only hideLoading runs; a value goes to the
        // success branch.
        Disposable disposable = SubscribersKt.subscribeBy(
                single,
                it -> {
                    getErrorHandler().handleError(it);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                result -> {
                    // Example: a result holding 3 lessons and a non-null exception first shows the
                    // 3 lessons, then reports the exception, so the view gets both the list and
                    // the error.
                    getViewState().showSchedule((List) result.getData());
                    Throwable exception = result.getException();
                    if (exception != null) {
                        getErrorHandler().handleError(exception);
                    }
                    return Unit.INSTANCE;
                }
        );
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final void makeAppointment(String registerId) {
        // Uses the same threading and loading wrapping as getSchedule; here a Single is used, so
        // there is always either a result or an error.
        Single<AppointmentEntity> single =
                makeAppointmentUseCase.execute(new MakeAppointmentUseCase.Params(registerId))
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe((Disposable disposable) -> getViewState().showLoading())
                        .doFinally(() -> getViewState().hideLoading());
        Disposable disposable = SubscribersKt.subscribeBy(
                single,
                it -> {
                    getErrorHandler().handleError(it);
                    return Unit.INSTANCE;
                },
                schedule -> {
                    // The server's message is shown when it sent one; otherwise the message
                    // depends on the resulting state: registered gives the register text,
                    // otherwise the cancel text. A refused sign-up is shown as an error.
                    String message = schedule.getMessage();
                    getViewState().showMessage(
                            schedule.getSuccess() ? NoticeType.SUCCESS : NoticeType.ERROR,
                            message != null && !StringsKt.isBlank(message) ? message :
                            resourceRepository.getString(
                                    schedule.isStudentRegistered() ?
                                            R.string.register_appointment_msg :
                                            R.string.cancel_appointment_msg
                            )
                    );
                    // The checked state follows the server's isStudentRegistered even when success
                    // is false. For example, success false, a blank message and registered true
                    // gives an ERROR notice with the register text, and the item stays checked.
                    getViewState().updateExtraLesson(registerId, schedule.isStudentRegistered());
                    return Unit.INSTANCE;
                }
        );
        // Has the same effect as addTo in getSchedule: the subscription joins the presenter's
        // disposables.
        getDisposables().add(disposable);
    }


}
