/*
 * A diary screen with a students spinner, a periods spinner and a pager of weeks, which passes
 * user choices to DiaryPresenter. The presenter calls showStudents, showWeeks and
 * showCurrentPeriod. The fragment keeps studentPosition and periodPosition, saves them in the
 * instance state and restores them in onViewCreated. Picking a student calls loadPeriods; picking
 * a period calls onWeekSelected and moves the pager. Swiping the pager updates the periods spinner
 * through a callback that showWeeks registers again on each call. Dependencies are field-injected,
 * and their getters throw when read before injection.
 */
package com.tornetra.client.feature.diary.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.Screen;
import app.diary.adapter.DiaryPagerAdapter;
import app.diary2.DiaryView;
import app.ui.RxBindingsKt;
import app.ui.binding.FragmentDiaryBinding;
import app.ui.binding.LayoutSpinnerContainerBinding;
import ui.adapter2.StudentsSpinnerAdapter;
import app.views.WeeksView;
import common.counter.ItemCounter;
import com.tornetra.client.feature.diary.presenter.DiaryPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import k4.NoticeType;
import k4.SnackbarDelegate;

import moxy.presenter.InjectPresenter;

import ui.PageChangeCallback;
import ui.SpinnerUtils;

import ui.adapter2.NavigationDelegate;

import ru.tornetra.nschool.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.BaseFragment;

public final class DiaryFragment extends BaseFragment implements DiaryView, ItemCounter, HasAndroidInjector {

    public static final Companion companion = new Companion(null);

    /**
     * Source of presenter instances for providePresenter, which the Moxy binder calls.
     */
    public Provider providerPresenter;
    public NavigationDelegate periodsSpinnerAdapter;
    public DispatchingAndroidInjector supportFragmentInjector;
    public SnackbarDelegate snackbarDelegate;
    public StudentsSpinnerAdapter studentsSpinnerAdapter;
    public DiaryPagerAdapter adapter;

    /**
     * Assigned by DiaryFragment$$PresentersBinder.bind and read through getPresenter.
     */
    @InjectPresenter
    public DiaryPresenter presenter;

    // -1 means no position has been chosen yet.
    public int studentPosition = -1;
    /**
     * Index of the week chosen in the periods spinner; spinner picks and showCurrentPeriod update
     * it, and it is saved across recreation.
     */
    public int periodPosition = -1;

    /**
     * The callback now registered on the pager, kept so showWeeks can remove it before adding a
     * new one; without that, each showWeeks would stack another listener.
     */
    public PageChangeCallback pageChangeCallback;

    /**
     * Built by BindingInflater on the first getBinding call; LazyThreadSafetyMode.NONE does no
     * locking, so it assumes a single thread reads it.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));
    /**
     * Starts false and is only ever set to true, by the pager callback; after the first page
     * change in this fragment's life, every page change also moves the periods spinner, across
     * later showWeeks calls too.
     */
    public boolean spinnerSynced;

    /**
     * Like the getters below, this returns the injected value or throws
     * UninitializedPropertyAccessException; the return null after the throw never runs.
     */
    public final DispatchingAndroidInjector getSupportFragmentInjector() {
        DispatchingAndroidInjector injector = this.supportFragmentInjector;
        if (injector != null) {
            return injector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
            return null;
        }
    }

    public final Provider getProviderPresenter() {
        Provider provider = this.providerPresenter;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
            return null;
        }
    }

    public final DiaryPresenter getPresenter() {
        DiaryPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final StudentsSpinnerAdapter getStudentsSpinnerAdapter() {
        StudentsSpinnerAdapter adapter = this.studentsSpinnerAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("studentsSpinnerAdapter");
            return null;
        }
    }

    public final NavigationDelegate getPeriodsSpinnerAdapter() {
        NavigationDelegate delegate = this.periodsSpinnerAdapter;
        if (delegate != null) {
            return delegate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("periodsSpinnerAdapter");
            return null;
        }
    }

    public final DiaryPagerAdapter getAdapter() {
        DiaryPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    @Override
    public FragmentDiaryBinding getBinding() {
        return (FragmentDiaryBinding) this.binding.getValue();
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate != null) {
            return snackbarDelegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    @Override
    public AndroidInjector androidInjector() {
        // Exposes this fragment's injector through HasAndroidInjector, so Dagger can inject child
        // fragments from it.
        return this.getSupportFragmentInjector();
    }

    public final DiaryPresenter providePresenter() {
        // Each call asks the provider for an instance, and the null check throws if it gives none.
        Object presenter = this.getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(presenter, "providerPresenter.get()");
        return (DiaryPresenter) presenter;
    }

    @Override
    public void showStudents(List students, int position) {
        Intrinsics.checkNotNullParameter(students, "students");
        // Only the first call, with no restored value, adopts the presenter's position; later
        // calls keep the user's choice while the list is refreshed.
        if (this.studentPosition == -1) {
            this.studentPosition = position;
        }

        getStudentsSpinnerAdapter().setData(students);
        AppCompatSpinner spinner = getBinding().spinnerContainer.spStudents;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spStudents");
        // Called after setData, so updateClickable sees the new item count.
        SpinnerUtils.updateClickable(spinner, getStudentsSpinnerAdapter().getCount());
        spinner = getBinding().spinnerContainer.spStudents;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spStudents");
        // Any selection event this causes equals studentPosition, so the filter in onViewCreated
        // drops it and loadPeriods does not run again.
        SpinnerUtils.selectItem(spinner, this.studentPosition, false);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo weeksInfo) {
        Intrinsics.checkNotNullParameter(weeksInfo, "weeksInfo");

        NavigationDelegate periodsAdapter = getPeriodsSpinnerAdapter();

        Iterable indexedNames = CollectionsKt.withIndex(weeksInfo.getShortNames());
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedNames, 10));

        for (Object item : indexedNames) {
            IndexedValue indexedValue = (IndexedValue) item;
            // Each short name becomes a Period flagged current when its index is the current week
            // and selected when its index is the selected one. Example: three names with
            // currentPeriod 2 and selectedIndex 0 give the flags (false, true), (false, false),
            // (true, false).
            items.add(new NavigationDelegate.Period((String) indexedValue.getValue(), indexedValue.getIndex() == weeksInfo.getCurrentPeriod(), indexedValue.getIndex() == weeksInfo.getSelectedIndex()));
        }

        periodsAdapter.setData((List) items);

        final DiaryPagerAdapter pagerAdapter = getAdapter();
        // The pager gets a new mutable list of the full names, while the spinner shows the short
        // names.
        pagerAdapter.setWeekPeriods(CollectionsKt.toMutableList((Collection) weeksInfo.getNames()));

        final ViewPager2 binding = getBinding().pager;
        final PageChangeCallback pageChangeCallback = this.pageChangeCallback;
        if (pageChangeCallback != null) {
            // Removes the listener from the previous showWeeks before a new one is added below.
            binding.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        final class PageChangeHandler extends Lambda implements Function1 {
            PageChangeHandler() {
                super(1);
            }
            public final void handle(int position) {
                // The first page callback only marks the spinner as synced.
                if (spinnerSynced) {
                    DiaryFragment.this.getBinding().spinnerContainer.spPeriods.setSelection(position, false);
                }
                spinnerSynced = true;

                // Rebuilds the spinner items with the page now shown marked selected and the
                // current-week flag unchanged, using the weeksInfo captured by this showWeeks
                // call.
                NavigationDelegate periodsAdapter = getPeriodsSpinnerAdapter();
                Iterable indexedNames = CollectionsKt.withIndex(weeksInfo.getShortNames());
                Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedNames, 10));

                for (Object item : indexedNames) {
                    IndexedValue indexedValue = (IndexedValue) item;
                    items.add(new NavigationDelegate.Period((String) indexedValue.getValue(), indexedValue.getIndex() == weeksInfo.getCurrentPeriod(), indexedValue.getIndex() == position));
                }

                periodsAdapter.setData((List) items);
            }
            @Override
            public Object invoke(Object obj) {
                handle(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }
        PageChangeCallback selectedLisen = new PageChangeCallback(null, null, new PageChangeHandler(), 3, null);
        binding.registerOnPageChangeCallback(selectedLisen);
        // Remembered so the next showWeeks can unregister it.
        this.pageChangeCallback = selectedLisen;

        // Selects the week chosen by the presenter in the periods spinner and adapter.
        this.showCurrentPeriod(weeksInfo.getSelectedIndex());
    }

    @Override
    public void showCurrentPeriod(int week) {
        // Either way, periodPosition ends equal to week: it is assigned when unset or different,
        // and it already equals week otherwise.
        if (this.periodPosition == -1 || this.periodPosition != week) {
            this.periodPosition = week;
        }

        AppCompatSpinner spinner = getBinding().spinnerContainer.spPeriods;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spPeriods");
        SpinnerUtils.selectItem(spinner, periodPosition, false);
        // Marks the same week in the adapter as well as in the spinner.
        getPeriodsSpinnerAdapter().selectPeriod(week);
    }

    @Override
    public int titleRes() {
        return R.string.diary;
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void handleError() {
        DiaryView.DiaryViewHelper.handleError(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated; either value may still be -1 if nothing had been chosen yet.
        outState.putInt("STUDENT_POSITION_SPINNER", this.studentPosition);
        outState.putInt("PERIODS_POSITION_SPINNER", this.periodPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // With saving enabled, ViewPager2 keeps its own current page across recreation.
        getBinding().pager.setSaveEnabled(true);
        getBinding().pager.setAdapter(getAdapter());
        LayoutSpinnerContainerBinding spinnerContainer = getBinding().spinnerContainer;

        spinnerContainer.spStudents.setAdapter(getStudentsSpinnerAdapter());
        spinnerContainer.spPeriods.setAdapter(getPeriodsSpinnerAdapter());

        AppCompatSpinner spPeriods = spinnerContainer.spPeriods;
        Intrinsics.checkNotNullExpressionValue(spPeriods, "spPeriods");

        // Each periods pick stores the position and tells the presenter to save that week. It
        // moves the pager without smooth scrolling only when the pager shows another page, so a
        // spinner change that came from the pager does not set it again.
        var spinnerSelectionListener = RxBindingsKt.spinnerSelections(spPeriods)
                .doOnNext(it -> periodPosition = it)
                .doOnNext(it -> getPresenter().onWeekSelected(it, studentPosition))
                .filter(it -> {
                    int currentPeriod = getBinding().pager.getCurrentItem();
                    return it != currentPeriod;
                })
                .subscribe(position -> getBinding().pager.setCurrentItem(position, false));

        Intrinsics.checkNotNullExpressionValue(spinnerSelectionListener, "spPeriods.itemSelection(…tCurrentItem(it, false) }");
        DisposableKt.addTo(spinnerSelectionListener, getDisposables());

        AppCompatSpinner spStudents = spinnerContainer.spStudents;
        Intrinsics.checkNotNullExpressionValue(spStudents, "spStudents");

        // Drops the position already held, so picking the same student again, or the spinner
        // repeating studentPosition, does not reload; a new pick updates studentPosition before
        // loadPeriods runs.
        var spinnerStudentSelectionListener = RxBindingsKt.spinnerSelections(spStudents)
                .filter(it -> it != this.studentPosition)
                .doOnNext(it -> studentPosition = it)
                .subscribe(position -> getPresenter().loadPeriods(position));

        Intrinsics.checkNotNullExpressionValue(spinnerStudentSelectionListener, "spStudents.itemSelection…esenter.loadPeriods(it) }");
        DisposableKt.addTo(spinnerStudentSelectionListener, getDisposables());

        // Restored after the listeners subscribe, and a missing key gives 0; a restored
        // studentPosition is not -1, so showStudents keeps it over the presenter's position.
        if (savedInstanceState != null) {
            this.studentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
            this.periodPosition = savedInstanceState.getInt("PERIODS_POSITION_SPINNER", 0);
        }

        // Records a view of the diary screen each time the view is created.
        getEventLogger().trackScreen(Screen.DIARY);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }

}
