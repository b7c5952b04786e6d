/*
 * Loads the final grades of every student and shows a student selector plus the grade table of the
 * selected student, with an expand toggle. loadFinalGrades reads the stored student id, fetches
 * students with their grades, fills students and gradesByStudent, and resolves the selected
 * position. showStudents and showGrade then receive the result. showGrade, toggleExpanded and
 * updateGrade share selectedPosition, expanded and the two lookups. showGrade also saves the id of
 * the student it shows as the new selection. The loading indicator is shown on subscribe and
 * hidden when the request ends.
 */
package com.tornetra.client.feature.finalgrades.presenter;

import com.tornetra.client.base.BasePresenter;

import app.model.DataWithException;
import app.model.Student;
import app.model.StudentFinalGrades;

import app.finalgrades.FinalGradesView;

import grades.StudentsWithGradesUseCase;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

import app.diary3.PeriodFormatter;

import moxy.InjectViewState;

import app.domain.LocalStateRepository;

import threading.RxSchedulers;

import app.ui2.SelectedItemFinder;

import app.viewmodel.FinalGradesTableViewModel;

@InjectViewState
public final class FinalGradesPresenter extends BasePresenter<FinalGradesView> {
   public final RxSchedulers schedulersProvider;
   public final StudentsWithGradesUseCase getFinaleGradesUseCase;
   public final LocalStateRepository localStateRepository;
   public final PeriodFormatter periodsMapper;
   public final SelectedItemFinder findSelectedItem;
   /**
    * The order matches the result data, and positions coming from the view index into this list.
    */
   public List<Student> students;
   /**
    * The map is keyed by student id. Loads merge into it with putAll, so an entry from an earlier
    * load stays until a later load brings the same id.
    */
   public final Map<String, FinalGradesTableViewModel> gradesByStudent;
   /**
    * Starts expanded. toggleExpanded flips it, and every later showGrade call passes it on.
    */
   public boolean expanded;
   /**
    * Only a finished load sets this. updateGrade leaves it unchanged, so toggleExpanded redraws
    * the position from the last load.
    */
   public int selectedPosition;

   public FinalGradesPresenter(RxSchedulers schedulersProvider, StudentsWithGradesUseCase getFinaleGradesUseCase, LocalStateRepository localStateRepository, PeriodFormatter periodsMapper, SelectedItemFinder findSelectedItem) {
      super();
      this.schedulersProvider = schedulersProvider;
      this.getFinaleGradesUseCase = getFinaleGradesUseCase;
      this.localStateRepository = localStateRepository;
      this.periodsMapper = periodsMapper;
      this.findSelectedItem = findSelectedItem;
      this.students = new ArrayList<>();
      this.gradesByStudent = new LinkedHashMap<>();
      this.expanded = true;
   }

   public final void loadFinalGrades() {
      // This holder lets the id read in the first step reach the index step further down the
      // chain.
      final Ref.ObjectRef<String> selectedStudentId = new Ref.ObjectRef<>();
      selectedStudentId.element = "";
      // Steps in order: read the stored id, fetch the grades, keep the students, fill the grade
      // map, then turn the data into the selected index. A partial exception from the use case is
      // carried through every step.
      Single<DataWithException> request = Single.fromCallable(() -> this.localStateRepository.getStudentId())
         .doOnSuccess(it -> selectedStudentId.element = it)
         .flatMap(it -> (Single<DataWithException>) this.getFinaleGradesUseCase.execute(new StudentsWithGradesUseCase.Parameters()))
         .doOnSuccess(result -> this.students = (List<Student>) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence((Iterable) result.getData()), StudentPropertyReference.INSTANCE)))
         .map(result -> {
            Iterable<StudentFinalGrades> grades = (Iterable<StudentFinalGrades>) result.getData();
            // The capacity comes from the entry count and is at least 16. For example, 3 entries
            // give mapCapacity 4, raised to 16, and 30 entries give 40.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(grades, 10)), 16);
            Map<String, FinalGradesTableViewModel> entries = new LinkedHashMap<>(capacity);
            for (StudentFinalGrades studentGrades : grades) {
               Pair<String, FinalGradesTableViewModel> entry = this.toGradeEntry(studentGrades);
               // When two results share a student id, the later one overwrites the earlier one.
               entries.put(entry.getFirst(), entry.getSecond());
            }
            this.gradesByStudent.putAll(entries);
            // The grades now live in the map, so the data becomes Unit and only the use case's
            // exception is carried on.
            return new DataWithException(Unit.INSTANCE, result.getException());
         })
         // position of the selected student in the loaded list
         .map(it -> {
            // The ids are built in students order, so the index returned below is a position in
            // students.
            List<String> studentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.students, 10));
            for (Student student : this.students) {
               studentIds.add(student.getStudentId());
            }
            Integer selectedIndex = this.findSelectedItem.findSelectedIndex(studentIds, selectedStudentId.element);
            return new DataWithException(selectedIndex, it.getException());
         })
         .subscribeOn(this.schedulersProvider.io())
         .observeOn(this.schedulersProvider.ui())
         .doOnSubscribe(it -> this.getViewState().showLoading())
         .doFinally(() -> this.getViewState().hideLoading());
      DisposableKt.addTo(
         SubscribersKt.subscribeBy(
            request,
            new Function1<Throwable, Unit>() {
               @Override
               public Unit invoke(Throwable it) {
                  FinalGradesPresenter.this.getErrorHandler().handleError(it);
                  return Unit.INSTANCE;
               }
            },
            new Function1<DataWithException, Unit>() {
               @Override
               public Unit invoke(DataWithException result) {
                  // The list is shown before the grade table, using the same index.
                  FinalGradesPresenter.this.getViewState()
                     .showStudents(periodsMapper.mapPeriods(students), ((Number)result.getData()).intValue());
                  selectedPosition = ((Number)result.getData()).intValue();
                  showGrade(selectedPosition, expanded);
                  Throwable e = result.getException();
                  // Data from a partial load is shown first, and only then is the accompanying
                  // exception reported.
                  if (e != null) {
                     FinalGradesPresenter.this.getErrorHandler().handleError(e);
                  }
                  return Unit.INSTANCE;
               }
            }
         ),
         this.getDisposables()
      );
   }

   public final void toggleExpanded() {
      // The current selection is redrawn at once with the new expand state.
      this.expanded = !this.expanded;
      this.showGrade(this.selectedPosition, this.expanded);
   }

   public final void updateGrade(int position) {
      // The newly picked position is drawn, but selectedPosition is left as it was.
      this.showGrade(position, this.expanded);
   }

   public final void showGrade(int position, boolean expand) {
      // getOrNull makes an out-of-range position a no-op. For example, position 5 in a 3-student
      // list does nothing.
      Student student = CollectionsKt.getOrNull(this.students, position);
      if (student != null) {
         // The id is stored even when the map has no table for this student, in which case nothing
         // is drawn.
         this.localStateRepository.setStudentId(student.getStudentId());
         boolean showGradeExpandButton = this.hasNumbersInRange(student);
         FinalGradesTableViewModel studentFinalGrades = this.gradesByStudent.get(student.getStudentId());
         if (studentFinalGrades != null) {
            this.getViewState().showGrades(studentFinalGrades, showGradeExpandButton, expand);
         }
      }
   }

   // true when the student's class name contains a number from 9 to 11
   public final boolean hasNumbersInRange(Student student) {
      // Matches each run of digits. For example, "10B" yields 10 and gives true, "8A" gives false,
      // and "5-11" yields 5 and 11 and gives true.
      Regex regex = new Regex("\\d+");
      String studentClass = student.getStudentClass();
      // A missing class name is treated as empty text, which has no matches and so gives false.
      if (studentClass == null) {
         studentClass = "";
      }

      // Matches that do not parse as an Int are dropped by mapNotNull before the range check.
      Iterator iterator = SequencesKt.mapNotNull(regex.findAll(studentClass, 0), GradeValueExtractor.INSTANCE).iterator();
      long count = 0L;

      while (iterator.hasNext()) {
         int value = ((Number)iterator.next()).intValue();
         // The bounds are 9 inclusive to 12 exclusive, which accepts 9, 10 and 11.
         if (9 <= value && value < 12) {
            count += 1L;
         }
      }

      return count > 0L;
   }

   public final Pair<String, FinalGradesTableViewModel> toGradeEntry(StudentFinalGrades studentGrades) {
      // The pair is keyed by the student's id, and the table is built from that student's subject
      // grades.
      return new Pair<>(studentGrades.getStudent().getStudentId(), FinalGradesTableViewModel.Companion.fromSubjectGrades(studentGrades.getSubjectGrades()));
   }

   @Override
   public void onFirstViewAttach() {
      // The base presenter's first-attach work runs before the load starts.
      super.onFirstViewAttach();
      this.loadFinalGrades();
   }
}
