/*
 * Drives the final grades screen as the view side of FinalGradesPresenter. Presenter callbacks
 * (showLoading, hideLoading, showStudents, showGrades, handleError) switch which of the student
 * spinner, grades table, empty-list message and retry button are visible. Input flows the other
 * way: swipe-to-refresh and the retry button call loadFinalGrades, spinner selections call
 * updateGrade, and the assessments row calls toggleExpanded. The selected spinner index is kept in
 * studentPosition, which filters repeat selections and is saved to and restored from the
 * instance-state bundle. The provider, snackbar delegate, spinner adapter and tooltip delegate
 * must be injected before onViewCreated, or their getters throw.
 */
package com.tornetra.client.feature.finalgrades.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetra.client.custom.view.FinalGradesTableView;
import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import k4.NoticeType;
import k4.SnackbarDelegate;

import moxy.presenter.InjectPresenter;

import ui.adapter2.StudentsSpinnerAdapter;

import app.ui.RxBindingsKt;

import ru.tornetra.nschool.R;

import app.ui.binding.FinalGradesFragmentBinding;

import app.base.BaseFragment;

import common.counter.ItemCounter;

import app.finalgrades.FinalGradesView;

import app.viewmodel.FinalGradesTableViewModel;

import app.analytics.Screen;

import ui.SpinnerUtils;
import ui.ViewUtils;

import app.ui2.ViewPositionChecker;

import javax.inject.Provider;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final grades screen: a student spinner, a grades table, an empty-list message and a retry
 * button, switched between on presenter callbacks.
 */
public final class FinalGradesFragment extends BaseFragment implements FinalGradesView, ItemCounter {
    public static final Companion companion = new Companion(null);
    /**
     * -1 means no student chosen yet. showStudents replaces it with the presenter's index only
     * while it is still -1, and onViewCreated overwrites it from a saved bundle.
     */
    public int studentPosition = -1;
    /**
     * NONE mode is unsynchronized, so getBinding must stay on one thread. The first call inflates
     * through BindingFactory, and later calls return the same binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this));

    @InjectPresenter
    public FinalGradesPresenter presenter;
    /**
     * Source of the presenter instance handed to Moxy through createPresenter.
     */
    public Provider providerPresenter;
    public SnackbarDelegate snackbarDelegate;
    public StudentsSpinnerAdapter spinnerAdapter;
    /**
     * Handed to the grades table in onViewCreated.
     */
    public ViewPositionChecker tooltipGravityDelegate;

    /**
     * Swipe-to-refresh and the retry button both lead to the same loadFinalGrades call.
     */
    public static final void onRefreshSwipe(FinalGradesFragment finalGradesFragment) {
        Intrinsics.checkNotNullParameter(finalGradesFragment, "this$0");
        finalGradesFragment.getPresenter().loadFinalGrades();
    }

    @Override
    public void showLoading() {
        // Hides the empty message and retry button so that only the refresh indicator shows while
        // loading.
        ConstraintLayout root = getBinding().emptyListMessage.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.emptyListMessage.root");
        ViewUtils.setVisibleOrGone(root, false);
        Button button = getBinding().tryToRefresh;
        Intrinsics.checkNotNullExpressionValue(button, "binding.tryToRefresh");
        ViewUtils.setVisibleOrGone(button, false);
        getBinding().layoutRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Only stops the indicator. Which content views are visible is left to showStudents,
        // showGrades or handleError.
        getBinding().layoutRefresh.setRefreshing(false);
    }

    @Override
    public void handleError() {
        FinalGradesFragmentBinding binding = getBinding();
        // When getFirstLoad returns false nothing changes, so grades already on screen stay
        // visible after an error.
        if (binding.finalGradesTableView.getFirstLoad()) {
            LinearLayoutCompat root = binding.spinnerContainer.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "spinnerContainer.root");
            // mask 1: the fade keeps its default duration
            ViewUtils.fadeOut$default(root, 0L, 1, null);
            FinalGradesTableView finalGradesTableView = binding.finalGradesTableView;
            Intrinsics.checkNotNullExpressionValue(finalGradesTableView, "finalGradesTableView");
            ViewUtils.fadeOut$default(finalGradesTableView, 0L, 1, null);
            FinalGradesTableView finalGradesTableView2 = binding.finalGradesTableView;
            Intrinsics.checkNotNullExpressionValue(finalGradesTableView2, "finalGradesTableView");
            ViewUtils.setVisibleOrGone(finalGradesTableView2, false);
            ConstraintLayout root2 = binding.emptyListMessage.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "emptyListMessage.root");
            // Unlike showLoading and showContent, the message and button are toggled with
            // visible/invisible here rather than gone.
            ViewUtils.setVisibleOrInvisible(root2, false);
            Button button = binding.tryToRefresh;
            Intrinsics.checkNotNullExpressionValue(button, "tryToRefresh");
            ViewUtils.setVisibleOrInvisible(button, true);
        }
    }

    /**
     * Filter for spinner selections. A position equal to the stored one never reaches the
     * presenter, so selecting studentPosition in showStudents does not call updateGrade again.
     */
    public static final boolean isDifferentStudent(FinalGradesFragment finalGradesFragment, Integer num) {
        Intrinsics.checkNotNullParameter(finalGradesFragment, "this$0");
        Intrinsics.checkNotNullParameter(num, "it");
        // Example: with studentPosition 2, a selection of 2 is dropped and a selection of 3 passes
        // on.
        return num.intValue() != finalGradesFragment.studentPosition;
    }

    public static final void storeStudentPosition(FinalGradesFragment finalGradesFragment, Integer num) {
        Intrinsics.checkNotNullParameter(finalGradesFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Runs in doOnNext, before the subscriber, so studentPosition already holds the new index
        // when updateGrade is called.
        finalGradesFragment.studentPosition = num.intValue();
    }

    public static final void selectStudentPosition(FinalGradesFragment finalGradesFragment, Integer num) {
        Intrinsics.checkNotNullParameter(finalGradesFragment, "this$0");
        FinalGradesPresenter presenter = finalGradesFragment.getPresenter();
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // The spinner index, not any student identifier, is what updateGrade receives.
        presenter.updateGrade(num.intValue());
    }

    public static final void onRetryClicked(FinalGradesFragment finalGradesFragment, Object obj) {
        Intrinsics.checkNotNullParameter(finalGradesFragment, "this$0");
        // The click event object is ignored; the effect is the same as a swipe refresh.
        finalGradesFragment.getPresenter().loadFinalGrades();
    }

    /**
     * Mirrors handleError's first-load branch in reverse: spinner and table fade in and show,
     * while the message and retry button are hidden with gone.
     */
    public final void showContent() {
        FinalGradesFragmentBinding binding = getBinding();
        LinearLayoutCompat root = binding.spinnerContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "spinnerContainer.root");
        ViewUtils.fadeIn$default(root, 0L, 1, null);
        FinalGradesTableView finalGradesTableView = binding.finalGradesTableView;
        Intrinsics.checkNotNullExpressionValue(finalGradesTableView, "finalGradesTableView");
        ViewUtils.fadeIn$default(finalGradesTableView, 0L, 1, null);
        FinalGradesTableView finalGradesTableView2 = binding.finalGradesTableView;
        Intrinsics.checkNotNullExpressionValue(finalGradesTableView2, "finalGradesTableView");
        ViewUtils.setVisibleOrGone(finalGradesTableView2, true);
        ConstraintLayout root2 = binding.emptyListMessage.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "emptyListMessage.root");
        ViewUtils.setVisibleOrGone(root2, false);
        Button button = binding.tryToRefresh;
        Intrinsics.checkNotNullExpressionValue(button, "tryToRefresh");
        ViewUtils.setVisibleOrGone(button, false);
    }

    @Override
    public void showStudents(List list, int i) {
        Intrinsics.checkNotNullParameter(list, "students");
        // An empty student list takes the error path, so on the table's first load the retry
        // button appears instead of the spinner.
        if (list.isEmpty()) {
            handleError();
            return;
        }
        // Keeps a position the user already chose or one restored from the bundle. Only the
        // initial -1 takes the presenter's index. Example: restored 3 with i = 0 leaves 3.
        if (this.studentPosition == -1) {
            this.studentPosition = i;
        }
        getSpinnerAdapter().setData(list);
        // The adapter's item count after setData is what gets passed, not a position.
        setSpinnerPosition(getSpinnerAdapter().getCount());
        showContent();
        AppCompatSpinner appCompatSpinner = getBinding().spinnerContainer.spinner;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.spinnerContainer.spinner");
        // If the spinner reports this selection, the emitted index equals studentPosition, so
        // isDifferentStudent drops it and updateGrade is not called a second time.
        SpinnerUtils.selectItem(appCompatSpinner, this.studentPosition, false);
    }

    @Override
    public void showGrades(FinalGradesTableViewModel finalGradesTableViewModel, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(finalGradesTableViewModel, "viewModel");
        FinalGradesFragmentBinding binding = getBinding();
        FrameLayout frameLayout = binding.changeAssessmentsLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "changeAssessmentsLayout");
        // z decides whether the assessments row shows. z2 picks its label and is also passed on to
        // bindData.
        ViewUtils.setVisibleOrGone(frameLayout, z);
        binding.changeAssessments.setText(getString(z2 ? R.string.final_marks_change_assessments_to_5 : R.string.final_marks_change_assessments_to_100));
        // setOnClickListener replaces any previous listener, so repeated showGrades calls leave
        // exactly one.
        binding.changeAssessmentsLayout.setOnClickListener(view -> onChangeAssessmentsClicked(this, view));
        // With no grades, the table is hidden and the empty message shown with the retry button
        // invisible, and bindData is not called.
        if (finalGradesTableViewModel.getGrades().isEmpty()) {
            FinalGradesTableView finalGradesTableView = binding.finalGradesTableView;
            Intrinsics.checkNotNullExpressionValue(finalGradesTableView, "finalGradesTableView");
            ViewUtils.fadeOut$default(finalGradesTableView, 0L, 1, null);
            FinalGradesTableView finalGradesTableView2 = binding.finalGradesTableView;
            Intrinsics.checkNotNullExpressionValue(finalGradesTableView2, "finalGradesTableView");
            ViewUtils.setVisibleOrGone(finalGradesTableView2, false);
            ConstraintLayout root = binding.emptyListMessage.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "emptyListMessage.root");
            ViewUtils.setVisibleOrInvisible(root, true);
            Button button = binding.tryToRefresh;
            Intrinsics.checkNotNullExpressionValue(button, "tryToRefresh");
            ViewUtils.setVisibleOrInvisible(button, false);
            return;
        }
        FinalGradesTableView finalGradesTableView3 = binding.finalGradesTableView;
        Intrinsics.checkNotNullExpressionValue(finalGradesTableView3, "finalGradesTableView");
        ViewUtils.setVisibleOrGone(finalGradesTableView3, true);
        // Only a non-empty model reaches the table.
        binding.finalGradesTableView.bindData(finalGradesTableViewModel, z2);
    }

    public static final void onChangeAssessmentsClicked(FinalGradesFragment finalGradesFragment, View view) {
        Intrinsics.checkNotNullParameter(finalGradesFragment, "this$0");
        // The presenter decides what the assessments row toggles.
        finalGradesFragment.getPresenter().toggleExpanded();
    }

    @Override
    public void showMessage(NoticeType noticeType, String str) {
        Intrinsics.checkNotNullParameter(noticeType, "type");
        Intrinsics.checkNotNullParameter(str, "text");
        // Needs snackbarDelegate injected; otherwise the getter throws.
        getSnackbarDelegate().show(noticeType, str);
    }

    public final void setSpinnerPosition(int i) {
        AppCompatSpinner appCompatSpinner = getBinding().spinnerContainer.spinner;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.spinnerContainer.spinner");
        // i is the adapter's item count from showStudents, forwarded as-is.
        SpinnerUtils.updateClickable(appCompatSpinner, i);
    }

    @Override
    public int titleRes() {
        return R.string.final_marks;
    }

    @Override
    public FinalGradesFragmentBinding getBinding() {
        // The cast is needed because the lazy is untyped; the first call here triggers inflation.
        return (FinalGradesFragmentBinding) this.binding$delegate.getValue();
    }

    public final FinalGradesPresenter getPresenter() {
        FinalGradesPresenter finalGradesPresenter = this.presenter;
        if (finalGradesPresenter != null) {
            return finalGradesPresenter;
        }
        // Throws UninitializedPropertyAccessException, so the null return below is never reached.
        // The field must be bound by Moxy before any callback or listener uses it.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider getProviderPresenter() {
        Provider provider = this.providerPresenter;
        if (provider != null) {
            return provider;
        }
        // Same check as getPresenter. The provider must be injected before Moxy calls
        // createPresenter.
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate2 = this.snackbarDelegate;
        if (snackbarDelegate2 != null) {
            return snackbarDelegate2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    public final StudentsSpinnerAdapter getSpinnerAdapter() {
        StudentsSpinnerAdapter studentsSpinnerAdapter = this.spinnerAdapter;
        if (studentsSpinnerAdapter != null) {
            return studentsSpinnerAdapter;
        }
        // Read in onViewCreated and showStudents, so injection must happen before the view is
        // created.
        Intrinsics.throwUninitializedPropertyAccessException("spinnerAdapter");
        return null;
    }

    public final ViewPositionChecker getTooltipGravityDelegate() {
        ViewPositionChecker viewPositionChecker = this.tooltipGravityDelegate;
        if (viewPositionChecker != null) {
            return viewPositionChecker;
        }
        // Read once in onViewCreated to configure the grades table.
        Intrinsics.throwUninitializedPropertyAccessException("tooltipGravityDelegate");
        return null;
    }

    public final FinalGradesPresenter createPresenter() {
        // Called from the presenter binder's providePresenter; bind then stores the returned
        // instance in presenter.
        Object obj = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(obj, "providerPresenter.get()");
        return (FinalGradesPresenter) obj;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Read back in onViewCreated under the same key. If no student was ever chosen, -1 is
        // saved.
        bundle.putInt("STUDENT_POSITION_SPINNER", this.studentPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FinalGradesFragmentBinding binding = getBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding.layoutRefresh;
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        swipeRefreshLayout.setColorSchemeResources(R.color.refreshProgress);
        // Shares loadFinalGrades with the retry button.
        swipeRefreshLayout.setOnRefreshListener(() -> onRefreshSwipe(this));
        // The adapter is attached before the selection stream subscribes, so the spinner has its
        // data source from the start.
        getBinding().spinnerContainer.spinner.setAdapter(getSpinnerAdapter());
        binding.finalGradesTableView.setToolTipGravityDelegate(getTooltipGravityDelegate());
        AppCompatSpinner appCompatSpinner = getBinding().spinnerContainer.spinner;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.spinnerContainer.spinner");
        // Order matters: filter, then store, then notify. If storing ran before the filter, every
        // index would equal studentPosition and all selections would be dropped.
        Disposable subscribe = RxBindingsKt.spinnerSelections(appCompatSpinner)
                .filter(position -> isDifferentStudent(this, (Integer) position))
                .doOnNext(position -> storeStudentPosition(this, (Integer) position))
                .subscribe(position -> selectStudentPosition(this, (Integer) position));
        Intrinsics.checkNotNullExpressionValue(subscribe, "binding.spinnerContainer\u2026enter.selectStudent(it) }");
        // Tied to the base fragment's disposables, so the subscription ends when they are cleared.
        DisposableKt.addTo(subscribe, getDisposables());
        Button button = binding.tryToRefresh;
        Intrinsics.checkNotNullExpressionValue(button, "tryToRefresh");
        Disposable subscribe2 = RxBindingsKt.viewClicks(button).subscribe(obj -> onRetryClicked(this, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "tryToRefresh.click()\n   \u2026nter.fetchFinalGrades() }");
        DisposableKt.addTo(subscribe2, getDisposables());
        // Restored after the listeners are set and before the presenter's showStudents can apply
        // its default. Default 0 is used only when the key is absent.
        if (bundle != null) {
            this.studentPosition = bundle.getInt("STUDENT_POSITION_SPINNER", 0);
        }
        // Reports the screen to the event logger each time the view is created.
        getEventLogger().trackScreen(Screen.FINAL_GRADES);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Has no members; this overload only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
