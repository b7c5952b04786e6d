/*
 * Backs a screen that has a student picker. On the first view attach it subscribes to the student
 * list and keeps the latest list. It then finds where the stored selected student id sits in that
 * list and shows the mapped list with that position. selectStudent writes a picked position back
 * to LocalStateRepository, and showStudentId pushes the stored id to the view. Both the stream and
 * selectStudent read the students field, so positions refer to the most recently emitted list.
 * openUrl hands navigation to the router.
 */
package com.tornetra.client.feature.extraMenuItemInfo.presenter;

import com.tornetra.client.base.BasePresenter;

import app.model.Student;

import app.students.view.StudentsView;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.diary3.PeriodFormatter;

import moxy.InjectViewState;

import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.Router;

import app.domain.LocalStateRepository;

import app.ui2.SelectedItemFinder;

import app.students.ObserveStudentsUseCase;

@InjectViewState
public final class ExtraMenuItemPresenter extends BasePresenter<StudentsView> {
   public final ObserveStudentsUseCase observeStudentsUseCase;
   public final PeriodFormatter studentsMapper;
   public final LocalStateRepository localStateRepository;
   public final SelectedItemFinder findSelectedItem;
   public final Router router;
   /**
    * The list starts empty, so selectStudent ignores every position until the first emission
    * arrives.
    */
   public List<Student> students;

   public ExtraMenuItemPresenter(ObserveStudentsUseCase observeStudentsUseCase, PeriodFormatter studentsMapper, LocalStateRepository localStateRepository, SelectedItemFinder findSelectedItem, Router router) {
      super();
      this.observeStudentsUseCase = observeStudentsUseCase;
      this.studentsMapper = studentsMapper;
      this.localStateRepository = localStateRepository;
      this.findSelectedItem = findSelectedItem;
      this.router = router;
      this.students = CollectionsKt.emptyList();
   }

   /**
    * The use case is observed rather than read once. Each emission stores the list again, rereads
    * the stored id and shows the list with a recomputed position.
    */
   public final void loadStudents() {
      Observable<Integer> request = this.observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
         .doOnNext(it -> this.students = it)
         .map(it -> this.localStateRepository.getStudentId())
         // position of the selected student in the loaded list
         .map(idStudent -> {
            // The ids are collected in list order, so the index the finder returns lines up with
            // the positions in students.
            List<String> studentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.students, 10));
            for (Student student : this.students) {
               studentIds.add(student.getStudentId());
            }
            // For example, students with ids a, b and c and a stored id of b give the finder ["a",
            // "b", "c"] and "b".
            return this.findSelectedItem.findSelectedIndex(studentIds, idStudent);
         })
         .subscribeOn(this.getSchedulers().io())
         .observeOn(this.getSchedulers().ui());
      DisposableKt.addTo(
         SubscribersKt.subscribeBy(
            request,
            new Function1<Throwable, Unit>() {
               @Override
               public Unit invoke(Throwable it) {
                  ExtraMenuItemPresenter.this.getErrorHandler().handleError(it);
                  return Unit.INSTANCE;
               }
            },
            // nothing to do on completion
            () -> Unit.INSTANCE,
            new Function1<Integer, Unit>() {
               @Override
               public Unit invoke(Integer integer) {
                  StudentsView viewState = ExtraMenuItemPresenter.this.getViewState();
                  // Mapping happens on the ui scheduler, from the students field set by doOnNext
                  // upstream.
                  List list = studentsMapper.mapPeriods(students);
                  viewState.showStudents(list, integer);
                  return Unit.INSTANCE;
               }
            }
         ),
         this.getDisposables()
      );
   }

   @Override
   public void onFirstViewAttach() {
      this.loadStudents();
   }

   public final void openUrl(String url) {
      // The screen is built with the URL exactly as given.
      this.router.navigateTo(new OpenUrlScreen(url));
   }

   public final void showStudentId() {
      StudentsView viewState = this.getViewState();
      // The view receives the raw stored id, not a position.
      viewState.updatePage(this.localStateRepository.getStudentId());
   }

   public final void selectStudent(int position) {
      // Out-of-range positions are ignored. For example, with 3 students, position 3 or -1 does
      // nothing, while position 2 stores the third student's id.
      if (position >= 0 && position < this.students.size()) {
         String studentId = this.students.get(position).getStudentId();
         this.localStateRepository.setStudentId(studentId);
      }
   }
}
