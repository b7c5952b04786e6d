package com.tornetra.client.feature.marksPage.presenter;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;

import app.diary3.SubjectMapper;

import marks.GetMarksUseCase;

import app.marks.ui.MarksPageView;

import moxy.InjectViewState;

import app.model.DataWithException;

/**
 * @Name MarksPagePresenter
 * @Description Класс для реализации логики получения оценок за учебный период.
 */
@InjectViewState
public final class MarksPagePresenter extends BasePresenter<MarksPageView> {

  public final GetMarksUseCase getMarksUseCase;

  public final SubjectMapper marksMapper;

  /** Идентификатор (название) учебного периода, для которого следует получить оценки. */
  public String periodName;

  /**
   * Конструктор для создания экземпляра {@link MarksPagePresenter}.
   *
   * @param getMarksUseCase use case для получения оценок за учебный период
   * @param marksMapper    маппер оценок/пропусков
   */
  public MarksPagePresenter(GetMarksUseCase getMarksUseCase, SubjectMapper marksMapper) {
    this.getMarksUseCase = getMarksUseCase;
    this.marksMapper = marksMapper;
  }

  /** Устанавливает идентификатор учебного периода для загрузки оценок. */
  public final void setPeriodName(String periodName) {
    this.periodName = periodName;
  }

  @Override
  public void onFirstViewAttach() {
    super.onFirstViewAttach();
    // Marks load only on the first attach; later attaches replay the buffered view state instead
    // of reloading.
    loadMarks();
  }

  /** Запускает загрузку списка предметов/оценок за выбранный учебный период. */
  public final void loadMarks() {
    // A null period name is sent as an empty string, so the use case always gets a non-null value;
    // the presenter is created with whatever the fragment arguments held.
    Single markResult =
        getMarksUseCase.execute(new GetMarksUseCase.Params(periodName != null ? periodName : ""))
            .map(result -> {
              DataWithException data = (DataWithException) result;
              // The exception travels with the data so that a partial result can still be shown
              // and the error reported afterwards.
              return new DataWithException(marksMapper.mapSubjects((List) data.getData()), data.getException());
            })
            .subscribeOn(getSchedulers().io()) // обеспечение вызова метода execute() на фоновом потоке
            .observeOn(getSchedulers().ui()) // обеспечение обработки результата на основном потоке
            .doOnSubscribe(r -> getViewState().showLoading())
            .doFinally(() -> getViewState().hideLoading());

    // The subscription is added to the presenter's disposables so it is disposed with the
    // presenter.
    DisposableKt.addTo(
        SubscribersKt.subscribeBy(
            markResult,
            throwable -> {
              getErrorHandler().handleError((Throwable) throwable);
              return Unit.INSTANCE;
            },
            result -> {
              DataWithException data = (DataWithException) result;
              // The list is shown first, even when an exception came with it, so cached or partial
              // marks stay visible.
              getViewState().showLessonsMarks((List) data.getData());
              if (data.getException() != null) {
                getErrorHandler().handleError(data.getException());
              }
              return Unit.INSTANCE;
            }),
        getDisposables());
  }
}
