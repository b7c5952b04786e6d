/*
 * Runs the schedule screen and keeps the students spinner, the weeks spinner and the week pager in
 * step. The presenter pushes data in through showStudents, showWeeks and showCurrentPeriod. User
 * input goes back through the Rx subscriptions made in onViewCreated, which record the chosen
 * positions and call onWeekSelected or loadPeriods. studentPosition and periodPosition are shared
 * by both paths and saved in onSaveInstanceState, so a recreated view comes back to the same
 * choices. The injected fields must be set before the view is built, because each getter throws
 * while its field is still null.
 */
package com.tornetra.client.feature.schedule.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.Screen;
import app.base.BaseFragment;
import app.schedule.view.ScheduleView;
import app.ui.RxBindingsKt;
import app.ui.binding.LayoutSpinnerContainerBinding;
import app.ui.binding.ScheduleBinding;
import app.views.WeeksView;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;

import common.counter.ItemCounter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Provider;

import k4.NoticeType;
import k4.SnackbarDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import q8.ScheduleWeekPagerAdapter;

import ru.tornetra.nschool.R;

import ui.PageChangeCallback;
import ui.SpinnerUtils;
import ui.ViewUtils;
import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

/**
 * The schedule: the students spinner, the weeks spinner and a pager of week pages, kept in step
 * as in the diary. Each page loads the lessons and extra-day lessons of its week.
 */
public final class ScheduleFragment extends BaseFragment implements ScheduleView, ItemCounter, HasAndroidInjector {

    public static final Companion companion = new Companion();

    /**
     * Supplies new presenter instances; providePresenter reads it, and the generated presenters
     * binder calls providePresenter when Moxy creates the presenter.
     */
    public Provider providerPresenter;
    public NavigationDelegate periodsSpinnerAdapter;
    public DispatchingAndroidInjector supportFragmentInjector;
    public SnackbarDelegate snackbarDelegate;
    public StudentsSpinnerAdapter studentsSpinnerAdapter;
    public ScheduleWeekPagerAdapter adapter;

    @InjectPresenter
    public SchedulePresenter presenter;

    // -1 means no position has been chosen yet.
    public int studentPosition = -1;
    public int periodPosition = -1;

    /**
     * The callback last registered on the pager. showWeeks keeps it so it can unregister it before
     * adding a new one, so repeated week loads leave only one listener on the pager.
     */
    public PageChangeCallback pageChangeCallback;

    /**
     * Inflated on the first getBinding call; NONE skips locking, so the binding is only touched
     * from the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        LayoutInflater inflater = ScheduleFragment.this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        return ScheduleBinding.inflate(inflater);
    });

    /**
     * Set to true by the first page callback after a callback is registered, and never reset in
     * this class, so later showWeeks calls start out already synced.
     */
    public boolean spinnerSynced;

    @Override
    public ScheduleBinding getBinding() {
        return (ScheduleBinding) this.binding.getValue();
    }

    /**
     * Each injected-field getter returns its field or throws UninitializedPropertyAccessException
     * naming the field while it is still null; the return null after that call is never reached.
     */
    public final DispatchingAndroidInjector getSupportFragmentInjector() {
        DispatchingAndroidInjector injector = this.supportFragmentInjector;
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        return null;
    }

    public final Provider getProviderPresenter() {
        Provider provider = this.providerPresenter;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    public final SchedulePresenter getPresenter() {
        SchedulePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final StudentsSpinnerAdapter getStudentsSpinnerAdapter() {
        StudentsSpinnerAdapter adapter = this.studentsSpinnerAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("studentsSpinnerAdapter");
        return null;
    }

    public final NavigationDelegate getPeriodsSpinnerAdapter() {
        NavigationDelegate delegate = this.periodsSpinnerAdapter;
        if (delegate != null) {
            return delegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("periodsSpinnerAdapter");
        return null;
    }

    public final ScheduleWeekPagerAdapter getAdapter() {
        ScheduleWeekPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate != null) {
            return snackbarDelegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    /**
     * Lets Dagger's Android injection find an injector through this fragment; the one returned is
     * the injected supportFragmentInjector.
     */
    @Override
    public AndroidInjector androidInjector() {
        return this.getSupportFragmentInjector();
    }

    /**
     * Called by the generated presenters binder; a null from the provider makes
     * checkNotNullExpressionValue throw instead of returning.
     */
    public final SchedulePresenter providePresenter() {
        Object presenter = this.getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(presenter, "providerPresenter.get()");
        return (SchedulePresenter) presenter;
    }

    @Override
    public void showStudents(List students, int position) {
        Intrinsics.checkNotNullParameter(students, "students");
        // Only the first call takes the presenter's position; after that, or after a restore, the
        // stored choice wins. Example: position 2 arrives with studentPosition at -1, so 2 is
        // kept; a later call with position 0 still selects 2.
        if (this.studentPosition == -1) {
            this.studentPosition = position;
        }
        getStudentsSpinnerAdapter().setData(students);
        AppCompatSpinner spinner = getBinding().spinnerContainer.spStudents;
        SpinnerUtils.updateClickable(spinner, getStudentsSpinnerAdapter().getCount());
        SpinnerUtils.selectItem(spinner, this.studentPosition, false);
    }

    /**
     * Builds one Period per short week name, flagging the week that is the current period and the
     * one at selected. Example: names [a, b, c] with current period 1 and selected 2 give (a,
     * false, false), (b, true, false), (c, false, true).
     */
    public final List<NavigationDelegate.Period> toPeriods(WeeksView.WeeksInfo weeksInfo, int selected) {
        Iterable<IndexedValue> indexedNames = (Iterable) CollectionsKt.withIndex((Iterable) weeksInfo.getShortNames());
        List<NavigationDelegate.Period> items = new ArrayList<>();
        for (IndexedValue indexedValue : indexedNames) {
            items.add(new NavigationDelegate.Period((String) indexedValue.getValue(), indexedValue.getIndex() == weeksInfo.getCurrentPeriod(), indexedValue.getIndex() == selected));
        }
        return items;
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo weeksInfo) {
        Intrinsics.checkNotNullParameter(weeksInfo, "weeksInfo");
        // Weeks have arrived, so any error block left from an earlier failure is hidden.
        ViewUtils.setVisibleOrGone(getBinding().layoutError, false);
        getPeriodsSpinnerAdapter().setData(toPeriods(weeksInfo, weeksInfo.getSelectedIndex()));
        // The pager adapter gets a mutable copy of the full week names, while the weeks spinner
        // above uses the short names.
        getAdapter().setWeekPeriods(CollectionsKt.toMutableList((Collection) weeksInfo.getNames()));

        ViewPager2 pager = getBinding().pagerSchedule;
        // Unregistering the old callback first keeps a single listener when showWeeks runs again.
        if (this.pageChangeCallback != null) {
            pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        // The mask 3 leaves the first two handlers at their defaults; only the third, the page
        // handler, is given.
        PageChangeCallback callback = new PageChangeCallback(null, null, (Object page) -> {
            int position = ((Number) page).intValue();
            // The first page callback only marks the spinner as synced; later swipes move the
            // weeks spinner to the page.
            if (this.spinnerSynced) {
                getBinding().spinnerContainer.spPeriods.setSelection(position, false);
            }
            this.spinnerSynced = true;
            // Redraws the weeks list so the page now on screen is marked as selected, whether it
            // came from a swipe or from the spinner.
            getPeriodsSpinnerAdapter().setData(toPeriods(weeksInfo, position));
            return Unit.INSTANCE;
        }, 3, null);
        pager.registerOnPageChangeCallback(callback);
        this.pageChangeCallback = callback;

        // Ends by applying the presenter's chosen week to the spinner, the adapter and the pager.
        showCurrentPeriod(weeksInfo.getSelectedIndex());
    }

    /**
     * Records the week in periodPosition so it is saved, then selects it in the spinner and the
     * adapter. The pager moves only when it sits on another page, which skips a redundant
     * setCurrentItem; when the pager does move, the page callback above also runs.
     */
    @Override
    public void showCurrentPeriod(int week) {
        this.periodPosition = week;
        AppCompatSpinner spinner = getBinding().spinnerContainer.spPeriods;
        SpinnerUtils.selectItem(spinner, this.periodPosition, false);
        getPeriodsSpinnerAdapter().selectPeriod(week);
        if (getBinding().pagerSchedule.getCurrentItem() != week) {
            getBinding().pagerSchedule.setCurrentItem(week, false);
        }
    }

    @Override
    public int titleRes() {
        return R.string.schedule;
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        getSnackbarDelegate().show(type, text);
    }

    /**
     * The error block shows only while there are no weeks to page through.
     */
    @Override
    public void handleError() {
        // The interface's default error handling runs before the error block's visibility is
        // decided.
        ScheduleView.ScheduleViewDefaults.handleError(this);
        ViewUtils.setVisibleOrGone(getBinding().layoutError, getAdapter().getItemCount() == 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewCreated.
        outState.putInt("STUDENT_POSITION_SPINNER", this.studentPosition);
        outState.putInt("PERIODS_POSITION_SPINNER", this.periodPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScheduleBinding binding = getBinding();
        ViewUtils.setVisibleOrGone(binding.layoutError, false);
        binding.pagerSchedule.setSaveEnabled(true);
        binding.pagerSchedule.setAdapter(getAdapter());
        LayoutSpinnerContainerBinding spinnerContainer = binding.spinnerContainer;
        spinnerContainer.spStudents.setAdapter(getStudentsSpinnerAdapter());
        spinnerContainer.spPeriods.setAdapter(getPeriodsSpinnerAdapter());

        // Week spinner selections are recorded, passed to the presenter, and then move the pager
        // only if it is on another page. The filter ends the round trip in which the page callback
        // sets the spinner, the spinner emits that same position again, and the pager would be set
        // once more.
        Disposable weekSelections = RxBindingsKt.spinnerSelections(spinnerContainer.spPeriods)
                .doOnNext(it -> this.periodPosition = it)
                .doOnNext(it -> getPresenter().onWeekSelected(it))
                .filter(it -> it != getBinding().pagerSchedule.getCurrentItem())
                .subscribe(position -> getBinding().pagerSchedule.setCurrentItem(position, false));
        // Added to the base class's disposables, which own the subscription from here on.
        DisposableKt.addTo(weekSelections, getDisposables());

        // Selections equal to the stored position are dropped, so the initial or restored
        // selection that showStudents makes does not reload periods; only a different student
        // calls loadPeriods.
        Disposable studentSelections = RxBindingsKt.spinnerSelections(spinnerContainer.spStudents)
                .filter(it -> it != this.studentPosition)
                .doOnNext(it -> this.studentPosition = it)
                .subscribe(position -> getPresenter().loadPeriods(position));
        DisposableKt.addTo(studentSelections, getDisposables());

        // The refresh button asks the presenter to load the students again.
        Disposable retries = RxBindingsKt.viewClicks(binding.buttonRefresh)
                .subscribe(it -> getPresenter().loadStudents());
        DisposableKt.addTo(retries, getDisposables());

        // Saved positions replace the -1 defaults, so showStudents keeps the restored student
        // instead of the presenter's; a missing key gives 0, not -1.
        if (savedInstanceState != null) {
            this.studentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
            this.periodPosition = savedInstanceState.getInt("PERIODS_POSITION_SPINNER", 0);
        }
        // Reports the screen to the event logger once the view is set up.
        getEventLogger().trackScreen(Screen.SCHEDULE);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
