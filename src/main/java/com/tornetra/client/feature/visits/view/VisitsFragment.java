/*
 * Shows a student's visits in a refreshable list with a student spinner above it, acting as the
 * Moxy view of VisitsPresenter. A spinner selection that differs from studentPosition is first
 * recorded there and then sent to presenter.loadVisits. A refresh gesture reloads the stored
 * position, and onStart asks the presenter to refresh if something is pending. The presenter calls
 * back into showStudents, showData, showLoading, hideLoading and showMessage to fill the spinner,
 * list, refresh indicator and snackbar. studentPosition is the shared state: it is -1 until first
 * set, saved in the instance state and restored when the view is recreated.
 */
package com.tornetra.client.feature.visits.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.feature.visits.presenter.VisitsPresenter;

import ui.items.ItemAdapter.OnItemClickListener;

import ui.items.ItemAdapter;
import ui.items.ListItem;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.visits.VisitsView;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import k4.NoticeType;
import k4.SnackbarDelegate;

import moxy.presenter.InjectPresenter;

import app.analytics.Screen;

import ui.SpinnerUtils;
import ui.ViewUtils;

import ui.adapter2.StudentsSpinnerAdapter;

import app.ui.RxBindingsKt;

import ru.tornetra.nschool.R;

import app.ui.binding.FragmentVisitsBinding;
import app.ui.binding.StudentSpinnerContainerBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

public final class VisitsFragment extends BaseFragment implements VisitsView, OnItemClickListener, HasAndroidInjector {
    public static final Companion companion = new Companion(null);
    public ItemAdapter adapter;
    /**
     * Index of the selected student in the spinner. -1 means none has been chosen or restored yet,
     * which lets showStudents adopt the presenter's position once.
     */
    public int studentPosition = -1;

    /**
     * Filled by the Moxy binder through bind. getPresenter throws an uninitialized-property
     * exception if it is read before then.
     */
    @InjectPresenter
    public VisitsPresenter presenter;
    /**
     * Source of presenter instances for providePresenter. It must be assigned before Moxy asks for
     * a presenter, or getProviderPresenter throws.
     */
    public Provider<VisitsPresenter> providerPresenter;
    public StudentsSpinnerAdapter studentsSpinnerAdapter;
    public SnackbarDelegate snackbarDelegate;
    /**
     * Returned by androidInjector, so components that ask this fragment for an injector receive
     * this one.
     */
    public DispatchingAndroidInjector supportFragmentInjector;

    /**
     * Holds the FragmentVisitsBinding, created on the first getBinding call and reused afterwards.
     * NONE mode skips locking, so it must only be touched from one thread.
     */
    public final Lazy binding;

    public VisitsFragment() {
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingLoader(this));
    }

    public int getTitleRes() {
        return R.string.menu_visits;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");

        super.onSaveInstanceState(outState);
        // Persists the chosen student, so a recreated view reselects it instead of the presenter's
        // default.
        outState.putInt("STUDENT_POSITION_SPINNER", studentPosition);
    }

    @Override
    public FragmentVisitsBinding getBinding() {
        return (FragmentVisitsBinding) binding.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().refreshIfPending();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        StudentSpinnerContainerBinding containerBinding = getBinding().spinnerContainer;
        containerBinding.spinner.setAdapter(getStudentsSpinnerAdapter());
        AppCompatSpinner spinner = containerBinding.spinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "spStudents");

        // Order matters here. The filter drops selections equal to studentPosition, so reselecting
        // the same student, or the selection made in showStudents, loads nothing. doOnNext stores
        // the new index before loadVisits runs, so a later refresh reloads the same student.
        // Example: studentPosition is 0 and the user picks row 2; the selection passes the filter,
        // the position becomes 2, and loadVisits(2) is called.
        Disposable disposable = RxBindingsKt.spinnerSelections(spinner).filter((value) -> isDifferentStudent(this, (Integer) value))
                .doOnNext((value) -> setStudentPosition(this, (Integer) value))
                .subscribe((value) -> loadVisits(this, (Integer) value));
        Intrinsics.checkNotNullExpressionValue(disposable, "spStudents.itemSelection\u2026resenter.loadVisits(it) }");
        // Adds the subscription to the base fragment's disposables, so it is disposed together
        // with that collection.
        DisposableKt.addTo(disposable, getDisposables());

        FragmentVisitsBinding binding = getBinding();
        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
        // Restores the saved index; a bundle without the key yields 0. The index is then no longer
        // -1, so showStudents keeps it rather than taking the presenter's position.
        if (savedInstanceState != null) {
            studentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
        }
        getEventLogger().trackScreen(Screen.DIARY);

        // A refresh reloads the student already stored in studentPosition instead of reading the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(() -> refreshVisits(this));
    }

    // Lets through only selections that differ from the current student.
    public static final boolean isDifferentStudent(VisitsFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        // The Integer is unboxed before the comparison, so index values are compared, not object
        // identity.
        return it != this$0.studentPosition;
    }

    /**
     * Runs in doOnNext before loadVisits, so studentPosition already holds the new index when the
     * presenter is asked to load.
     */
    public static final void setStudentPosition(VisitsFragment this$0, Integer value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(value, "it");
        this$0.studentPosition = value;
    }

    /**
     * Final step of the selection chain: it unboxes the index and asks the presenter for that
     * student's visits.
     */
    public static final void loadVisits(VisitsFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VisitsPresenter presenter = this$0.getPresenter();

        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.loadVisits((int) it);
    }

    /**
     * If no student has been chosen or restored yet, this passes -1 to the presenter.
     */
    public static final void refreshVisits(VisitsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().loadVisits(this$0.studentPosition);
    }

    @Override
    public void onItemClick(ListItem item, Object view) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the button item reacts, opening settings through the presenter. Taps on any other
        // item are ignored.
        if (item instanceof ListItem.ButtonItem) {
            getPresenter().openSettings();
        }
    }

    @Override
    public void showData(List items) {
        Intrinsics.checkNotNullParameter(items, "items");

        // The adapter receives a new mutable list built from the items.
        getAdapter().submitItems(CollectionsKt.toMutableList((Collection) items));
        FragmentVisitsBinding visitsBinding = getBinding();
        ConstraintLayout root = visitsBinding.noInfoLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.noInfoLayout.root");
        // The empty-state layout is shown when there is nothing to list or the only item is the
        // button. Example: [ButtonItem] gives visible, [ButtonItem, a visit] gives hidden, and an
        // empty list gives visible.
        ViewUtils.setVisible(root, items.isEmpty() || items.size() == 1 && CollectionsKt.firstOrNull(items) instanceof ListItem.ButtonItem);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getSupportFragmentInjector();
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");

        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void hideLoading() {
        FragmentVisitsBinding visitsBinding = getBinding();
        visitsBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        FragmentVisitsBinding visitsBinding = getBinding();
        visitsBinding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void showStudents(List students, int position) {
        Intrinsics.checkNotNullParameter(students, "students");

        // -1 means there is no saved or user-chosen index, so the presenter's position is adopted.
        // Otherwise the fragment's own index wins. Example: restored index 2 and presenter
        // position 0 leave the spinner on 2.
        if (studentPosition == -1) {
            studentPosition = position;
        }

        // The data is set first, so the count used for clickability and the selection below
        // reflect the new list.
        getStudentsSpinnerAdapter().setData(students);
        AppCompatSpinner spinner = getBinding().spinnerContainer.spinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spStudents");
        int count = getStudentsSpinnerAdapter().getCount();
        SpinnerUtils.updateClickable(spinner, count);
        spinner = getBinding().spinnerContainer.spinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spStudents");
        SpinnerUtils.selectItem(spinner, studentPosition, false);
    }

    @Override
    public void handleError() {
        VisitsView.VisitsViewDefaults.handleError(this);
    }

    /**
     * Reached through the binder's providePresenter when Moxy needs a presenter. It takes an
     * instance from the provider and fails its null check if the provider returns null.
     */
    public final VisitsPresenter providePresenter() {
        Object presenter = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(presenter, "providerPresenter.get()");
        return (VisitsPresenter) presenter;
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null; the return after the
     * throw is never reached. The other getters below follow the same pattern for their own
     * fields.
     */
    public final VisitsPresenter getPresenter() {
        VisitsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final Provider getProviderPresenter() {
        Provider provider = providerPresenter;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
            return null;
        }
    }

    public final ItemAdapter getAdapter() {
        ItemAdapter itemAdapter = adapter;
        if (itemAdapter != null) {
            return itemAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    public final StudentsSpinnerAdapter getStudentsSpinnerAdapter() {
        StudentsSpinnerAdapter spinnerAdapter = studentsSpinnerAdapter;
        if (spinnerAdapter != null) {
            return spinnerAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("studentsSpinnerAdapter");
            return null;
        }
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate delegate = snackbarDelegate;
        if (delegate != null) {
            return delegate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
            return null;
        }
    }

    public final DispatchingAndroidInjector getSupportFragmentInjector() {
        DispatchingAndroidInjector injector = supportFragmentInjector;
        if (injector != null) {
            return injector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
            return null;
        }
    }

    /**
     * Inflates the fragment's view binding for the binding Lazy when it is first read, using the
     * fragment's own LayoutInflater with no parent.
     */
    public static final class BindingLoader extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final ViewBinding invoke() {
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            return FragmentVisitsBinding.inflate(layoutInflater);
        }

        public BindingLoader(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Holds no members. The marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
