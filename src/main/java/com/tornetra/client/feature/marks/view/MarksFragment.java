/*
 * Shows marks with a student spinner, a period spinner and a ViewPager2 with one page per period.
 * The presenter pushes students and weeks in through showStudents and showWeeks. Spinner
 * selections go back out through loadPeriods and selectPeriod. The period spinner and the pager
 * keep each other in step: a spinner pick moves the pager, and a page change updates the spinner.
 * The two selected positions use -1 as "not chosen yet" and are saved in the instance-state
 * bundle.
 */
package com.tornetra.client.feature.marks.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.Screen;

import app.base.BaseFragment;

import com.tornetra.client.feature.marks.presenter.MarksPresenter;

import common.counter.ItemCounter;

import app.ui.binding.MarksFragmentBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import moxy.presenter.InjectPresenter;

import ui.marks.mvp.MarksView;

import k7.MarkPagerAdapter;

import ru.tornetra.nschool.R;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

import app.views.WeeksView;

import ui.PageChangeCallback;
import ui.SpinnerUtils;

public final class MarksFragment extends BaseFragment implements MarksView, ItemCounter, dagger.android.HasAndroidInjector {
    /**
     * Title resource returned by titleRes.
     */
    private static final int TITLE = R.string.grades;
    /**
     * Bundle keys for the saved period and student positions.
     */
    private static final String KEY_SPINNER_PERIODS = "PERIODS_POSITION_SPINNER";
    private static final String KEY_SPINNER_STUDENTS = "STUDENT_POSITION_SPINNER";
    /**
     * Created with LazyThreadSafetyMode.NONE, so the binding is inflated on the first getBinding
     * call without synchronization and must be read from one thread.
     */
    public final Lazy bindingLazy$delegate;
    public MarkPagerAdapter adapter;
    public int periodsPosition;
    /**
     * Stays false until the page-change callback has run once. Until then the callback does not
     * move the period spinner.
     */
    public boolean periodsInitialized;
    public NavigationDelegate periodsSpinnerAdapter;
    public StudentsSpinnerAdapter studentsSpinnerAdapter;

    @InjectPresenter
    public MarksPresenter presenter;
    /**
     * Source of presenter instances for getProvidedPresenter.
     */
    public javax.inject.Provider providerPresenter;
    public PageChangeCallback pageChangeCallback;
    public int studentPosition;

    public dagger.android.DispatchingAndroidInjector supportFragmentInjector;
    public SnackbarDelegate snackbarDelegate;
    public static final Companion Companion = new Companion(null);

    @Override
    public MarksFragmentBinding getBinding() {
        return (MarksFragmentBinding) this.bindingLazy$delegate.getValue();
    }

    public MarksFragment() {
        // -1 marks a position that no one has chosen yet.
        this.bindingLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingInitializer(this));
        this.studentPosition = -1;
        this.periodsPosition = -1;
    }

    @Override
    public void handleError() {
        MarksView.MarksViewHelper.handleError(this);
    }

    @Override
    public void showStudents(List students, int studentPosition) {
        // The presenter's index is used only while nothing is chosen. Example: a restored position
        // of 2 with a presenter index of 0 selects 2.
        if (this.studentPosition == -1) {
            this.studentPosition = studentPosition;
        }
        getStudentsSpinnerAdapter().setData(students);
        AppCompatSpinner spinner = getBinding().spinnerContainer.spStudents;
        SpinnerUtils.updateClickable(spinner, getStudentsSpinnerAdapter().getCount());
        AppCompatSpinner spinner2 = getBinding().spinnerContainer.spStudents;
        // This matches studentPosition, so the students selection stream filters it out and
        // periods are not reloaded twice.
        SpinnerUtils.selectItem(spinner2, this.studentPosition, false);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo weeksInfo) {
        this.periodsPosition = weeksInfo.getSelectedIndex();
        NavigationDelegate periodsAdapter = getPeriodsSpinnerAdapter();
        Iterable iterableWithIndex = CollectionsKt.withIndex(weeksInfo.getNames());
        List items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableWithIndex, 10));
        for (Object element : iterableWithIndex) {
            IndexedValue indexedValue = (IndexedValue) element;
            String name = (String) indexedValue.component2();
            int index = indexedValue.component1();
            // Each item records whether it is the current period and whether it is selected.
            items.add(new NavigationDelegate.Period(name, index == weeksInfo.getCurrentPeriod(), index == weeksInfo.getSelectedIndex()));
        }
        periodsAdapter.setData(items);
        getAdapter().setPeriodNames(weeksInfo.getShortNames());
        ViewPager2 viewPager2 = getBinding().pagerMarks;
        PageChangeCallback pageChangeCallback = this.pageChangeCallback;
        // Removes the callback from the previous showWeeks call, so only one stays registered.
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        PageChangeCallback pageChangeCallback2 = new PageChangeCallback(null, null, new Function1<Integer, Unit>() {
            private void accept(int i3) {
                // After the first run, a page change moves the period spinner without animation.
                if (MarksFragment.this.periodsInitialized) {
                    MarksFragment.this.getBinding().spinnerContainer.spPeriods.setSelection(i3, false);
                }
                NavigationDelegate periodsAdapter2 = MarksFragment.this.getPeriodsSpinnerAdapter();
                Iterable iterableWithIndex2 = CollectionsKt.withIndex(weeksInfo.getNames());
                List items2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableWithIndex2, 10));
                for (Object element2 : iterableWithIndex2) {
                    IndexedValue indexedValue2 = (IndexedValue) element2;
                    String name2 = (String) indexedValue2.component2();
                    int index2 = indexedValue2.component1();
                    // The selected flag follows the new page position rather than the index the
                    // presenter sent.
                    items2.add(new NavigationDelegate.Period(name2, index2 == weeksInfo.getCurrentPeriod(), index2 == i3));
                }
                periodsAdapter2.setData(items2);
                MarksFragment.this.periodsInitialized = true;
            }

            @Override
            public Unit invoke(Integer position) {
                accept(position.intValue());
                return Unit.INSTANCE;
            }
        }, 3, null);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback2);
        this.pageChangeCallback = pageChangeCallback2;
        AppCompatSpinner spinner = getBinding().spinnerContainer.spPeriods;
        // Selecting the spinner item fires the periods selection stream, which moves the pager to
        // the same period.
        SpinnerUtils.selectItem(spinner, this.periodsPosition, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Lets the pager keep its own state across recreation.
        getBinding().pagerMarks.setSaveEnabled(true);
        getBinding().pagerMarks.setAdapter(getAdapter());
        final MarksFragmentBinding marksFragmentBinding = getBinding();
        marksFragmentBinding.spinnerContainer.spStudents.setAdapter(getStudentsSpinnerAdapter());
        marksFragmentBinding.spinnerContainer.spPeriods.setAdapter(getPeriodsSpinnerAdapter());
        AppCompatSpinner spPeriods = marksFragmentBinding.spinnerContainer.spPeriods;
        // Records the position, then stops if the pager is already on that page. This breaks the
        // loop with the page callback, which sets the spinner from the page. Otherwise the choice
        // is persisted through the presenter and the pager jumps without smooth scrolling.
        Disposable disposableSubscribe = com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(spPeriods)
                .doOnNext(position -> this.periodsPosition = (Integer) position)
                .filter(position -> ((Integer) position).intValue() != marksFragmentBinding.pagerMarks.getCurrentItem())
                .doOnNext(position -> getPresenter().selectPeriod((Integer) position))
                .subscribe(position -> marksFragmentBinding.pagerMarks.setCurrentItem(((Integer) position).intValue(), false));
        DisposableKt.addTo(disposableSubscribe, getDisposables());
        AppCompatSpinner spStudents = marksFragmentBinding.spinnerContainer.spStudents;
        // Ignores a selection equal to the known student, including the one showStudents sets. Any
        // other selection is recorded and reloads periods.
        Disposable disposableSubscribe2 = com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(spStudents)
                .filter(position -> ((Integer) position).intValue() != this.studentPosition)
                .doOnNext(position -> this.studentPosition = (Integer) position)
                .subscribe(position -> getPresenter().loadPeriods((Integer) position));
        DisposableKt.addTo(disposableSubscribe2, getDisposables());
        if (bundle != null) {
            // Restored after the subscriptions are set up, and defaults to 0 when a key is absent.
            this.studentPosition = bundle.getInt(KEY_SPINNER_STUDENTS, 0);
            this.periodsPosition = bundle.getInt(KEY_SPINNER_PERIODS, 0);
        }
        getEventLogger().trackScreen(Screen.GRADES);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the -1 sentinel as well if nothing was chosen.
        outState.putInt(KEY_SPINNER_STUDENTS, this.studentPosition);
        outState.putInt(KEY_SPINNER_PERIODS, this.periodsPosition);
    }

    public final MarkPagerAdapter getAdapter() {
        return this.adapter;
    }

    public final NavigationDelegate getPeriodsSpinnerAdapter() {
        return this.periodsSpinnerAdapter;
    }

    public final MarksPresenter getPresenter() {
        return this.presenter;
    }

    public final javax.inject.Provider getProviderPresenter() {
        return this.providerPresenter;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return this.snackbarDelegate;
    }

    public final StudentsSpinnerAdapter getStudentsSpinnerAdapter() {
        return this.studentsSpinnerAdapter;
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        return getSupportFragmentInjector();
    }

    public final dagger.android.DispatchingAndroidInjector getSupportFragmentInjector() {
        return this.supportFragmentInjector;
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int titleRes() {
        return TITLE;
    }

    /**
     * Returns whatever the provider yields on each call. The presenters binder uses it when Moxy
     * needs a new presenter.
     */
    public final MarksPresenter getProvidedPresenter() {
        Object marksPresenter = getProviderPresenter().get();
        return (MarksPresenter) marksPresenter;
    }
}
