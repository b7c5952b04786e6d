/*
 * Shows course summaries week by week with filter labels for All, Evaluated and Withdebts, a
 * spinner of periods and a ViewPager2 of pages. initViews wires the filters, spinner, retry button
 * and pager once; after that FentaRioPresenter drives the screen through updateInfo, which redraws
 * the filters, spinner and pager and swaps in a fresh page callback. Filter clicks go to
 * presenter.loadPeriods, spinner selections to selectPeriod and item clicks to onEventReceived.
 * Dependency fields such as adapter, snackbarDelegate and providerPresenter must be assigned
 * before use, since their getters throw when they are null.
 */
package com.tornetra.client.feature.fentaRio.view;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.summary.FentaRioAdapter;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.fentaRio.presenter.FentaRioPresenter;

import app.fentario.FentaRioView;

import app.ui.binding.FentaRioBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import app.course.ListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;

import app.views.WeeksView;

import com.jakewharton.rxbinding2.widget.RxAdapterView;

import ru.tornetra.nschool.R;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ui.adapter2.NavigationDelegate;

import ui.PageChangeCallback;
import ui.SpinnerUtils;
import ui.ViewUtils;

public final class FentaRioActivity extends BaseToolbarActivity implements FentaRioView {
    public static final Companion Companion = new Companion(null);
    public SnackbarDelegate snackbarDelegate;
    public Provider providerPresenter;
    public Navigator navigator;
    public FentaRioAdapter adapter;
    public NavigationDelegate periodsSpinnerAdapter;
    public Map<FentaRioView.Filter, TextView> filtersMap;
    public PageChangeCallback pageChangeCallback;
    /**
     * False until the first page event after an updateInfo; once set it is never cleared, so every
     * later page event moves the spinner.
     */
    public boolean pageSelectionLocked;
    @InjectPresenter
    public FentaRioPresenter presenter;
    /**
     * NONE skips locking, so the binding must be touched from one thread only; it is inflated on
     * the first getBinding call.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));
    /**
     * Holds the last spinner position or the restored value; -1 until either happens.
     */
    public int currentPage = -1;
    public final View.OnClickListener filterClickListener;

    public FentaRioActivity() {
        // One listener instance is shared by all filter views and set on them in initViews.
        filterClickListener = view -> onFilterClick(view);
    }

    private void onFilterClick(View view) {
        if (view.isActivated()) {
            // Clicking the filter already shown does not reload.
            return;
        }
        Map<FentaRioView.Filter, TextView> filters = filtersMap;
        if (filters == null) {
            // This call throws, so the loop below never runs on null.
            Intrinsics.throwUninitializedPropertyAccessException("filtersMap");
        }
        for (TextView filterView : filters.values()) {
            filterView.setActivated(false);
        }
        // Highlighting happens before the tag is parsed, so an unusable tag still leaves only the
        // clicked view highlighted while nothing reloads.
        view.setActivated(true);
        FentaRioView.Filter filter;
        try {
            // The view tag holds the filter name in any letter case.
            Object tag = view.getTag();
            String tagText = tag instanceof String ? (String) tag : null;
            String name;
            if (tagText != null) {
                name = tagText.toLowerCase(Locale.ROOT);
                if (name.length() > 0) {
                    // For example, tag "WITHDEBTS" becomes "withdebts" and then "Withdebts", which
                    // matches the enum constant; a tag naming no constant makes valueOf throw and
                    // ends as Unknown.
                    name = String.valueOf(kotlin.text.CharsKt.titlecase(name.charAt(0))) + name.substring(1);
                }
            } else {
                name = FentaRioView.Filter.Unknown.name();
            }
            filter = FentaRioView.Filter.valueOf(name);
        } catch (Exception e) {
            filter = FentaRioView.Filter.Unknown;
        }
        if (filter == FentaRioView.Filter.Unknown) {
            return;
        }
        selectFilter(filter);
    }

    private void setCurrentPageIndex(Integer spinnerPosition) {
        currentPage = spinnerPosition;
    }

    private void onSpinnerSelected(Integer spinnerPosition) {
        getPresenter().selectPeriod(spinnerPosition);
    }

    private boolean isSpinnerDifferent(Integer spinnerPosition) {
        int currentItem = getBinding().pagerSummary.getCurrentItem();
        // Compares the spinner position with the page the pager shows.
        return spinnerPosition.intValue() != currentItem;
    }

    /**
     * A failed load of the periods shows the error row with its retry button.
     */
    @Override
    public void handleError() {
        ViewUtils.setVisibleOrGone(getBinding().layoutError, true);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public Navigator getNavigator() {
        Navigator current = navigator;
        if (current != null) {
            return current;
        }
        // Throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @Override
    public void initViews() {
        Toolbar toolbar = getBinding().customToolbar.toolbar;
        setupToolbar(toolbar);
        // Only these three filters have a view; any other filter, such as Unknown, finds no entry
        // in updateInfo.
        Map<FentaRioView.Filter, TextView> map = MapsKt.mapOf(
                TuplesKt.to(FentaRioView.Filter.All, getBinding().filters.allFilterItem),
                TuplesKt.to(FentaRioView.Filter.Evaluated, getBinding().filters.evaluatedFilterItem),
                TuplesKt.to(FentaRioView.Filter.Withdebts, getBinding().filters.withDebtsFilterItem));
        filtersMap = map;
        for (TextView view : map.values()) {
            // All start unhighlighted; updateInfo highlights the one matching the loaded filter.
            view.setActivated(false);
            view.setOnClickListener(filterClickListener);
        }
        setToolbarTitle(getString(R.string.courses_summary_title));
        getBinding().spPeriods.setAdapter(getPeriodsSpinnerAdapter());
        AppCompatSpinner periodsSpinner = getBinding().spPeriods;
        // Each selection first records the position and then asks the presenter to select that
        // period, which ends in updateInfo; RxBinding also emits the spinner's position at
        // subscription time, so this chain runs once during setup. The filter only gates the empty
        // subscriber.
        Disposable disposable = RxAdapterView.itemSelections(periodsSpinner)
                .doOnNext(position -> setCurrentPageIndex((Integer) position))
                .doOnNext(position -> onSpinnerSelected((Integer) position))
                .filter(position -> isSpinnerDifferent((Integer) position))
                .subscribe(position -> { });
        // Disposed with the activity's other subscriptions.
        DisposableKt.addTo(disposable, getDisposables());
        ViewUtils.setVisibleOrGone(getBinding().layoutError, false);
        getBinding().buttonRefresh.setOnClickListener(view -> {
            // Retry hides the error row before reloading with the filter the presenter last
            // stored.
            ViewUtils.setVisibleOrGone(getBinding().layoutError, false);
            getPresenter().reload();
        });
        getBinding().pagerSummary.setAdapter(getAdapter());
    }

    public final FentaRioAdapter getAdapter() {
        FentaRioAdapter current = this.adapter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    @Override
    public FentaRioBinding getBinding() {
        return (FentaRioBinding) bindingDelegate.getValue();
    }

    public final NavigationDelegate getPeriodsSpinnerAdapter() {
        NavigationDelegate current = this.periodsSpinnerAdapter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("periodsSpinnerAdapter");
        return null;
    }

    public final FentaRioPresenter getPresenter() {
        FentaRioPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider getProviderPresenter() {
        Provider current = this.providerPresenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate current = snackbarDelegate;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    public final void selectFilter(FentaRioView.Filter filter) {
        getPresenter().loadPeriods(filter);
    }

    public final FentaRioPresenter providePresenter() {
        // Each invocation asks the provider again; Moxy reaches this through
        // FentaRioActivity$$PresentersBinder when it needs a presenter.
        Object provided = getProviderPresenter().get();
        return (FentaRioPresenter) provided;
    }

    @Override
    public void updateInfo(FentaRioView.Filter type, WeeksView.WeeksInfo periodsInfo, int selectedPeriod) {
        Map<FentaRioView.Filter, TextView> filters = filtersMap;
        if (filters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersMap");
        }
        // Clears every highlight, then marks only the label for type.
        for (TextView view : filters.values()) {
            view.setActivated(false);
        }
        TextView selectedView = filters.get(type);
        if (selectedView != null) {
            selectedView.setActivated(true);
        }
        NavigationDelegate spinnerAdapter = getPeriodsSpinnerAdapter();
        List shortNames = periodsInfo.getShortNames();
        ArrayList<NavigationDelegate.Period> items = new ArrayList<>(shortNames.size());
        for (int index = 0; index < shortNames.size(); index++) {
            // Each Period carries the short name, whether it is the current week and whether it is
            // selected; with three names, current 1 and selected 2, the flags are (false, false),
            // (true, false), (false, true).
            items.add(new NavigationDelegate.Period((String) shortNames.get(index),
                    index == periodsInfo.getCurrentPeriod(), index == periodsInfo.getSelectedIndex()));
        }
        spinnerAdapter.setData(items);
        getAdapter().setPeriodType(type);
        FentaRioAdapter weeksAdapter = getAdapter();
        List names = periodsInfo.getNames();
        Collection<String> weekPeriods = new ArrayList<>(names.size());
        for (int index = 0; index < names.size(); index++) {
            // The pager gets one entry per full week name holding just its index as text: three
            // names give "0", "1", "2".
            weekPeriods.add(String.valueOf(index));
        }
        weeksAdapter.setWeekPeriods(CollectionsKt.toMutableList(weekPeriods));
        getBinding().spPeriods.setSelection(periodsInfo.getSelectedIndex());
        AppCompatSpinner periodsSpinner = getBinding().spPeriods;
        // Clickability depends on how many periods there are.
        SpinnerUtils.updateClickable(periodsSpinner, shortNames.size());
        AppCompatSpinner selectedSpinner = getBinding().spPeriods;
        SpinnerUtils.selectItem(selectedSpinner, periodsInfo.getSelectedIndex(), false);
        ViewPager2 pagerView = getBinding().pagerSummary;
        PageChangeCallback oldCallback = this.pageChangeCallback;
        if (oldCallback != null) {
            // Removing the previous callback keeps exactly one callback registered across repeated
            // updateInfo calls.
            pagerView.unregisterOnPageChangeCallback(oldCallback);
        }
        // Keeps the spinner in step with the page shown; the first page event leaves the spinner as it is.
        PageChangeCallback newCallback = new PageChangeCallback(null, null, page -> {
            int position = ((Number) page).intValue();
            if (pageSelectionLocked) {
                getBinding().spPeriods.setSelection(position, false);
            }
            pageSelectionLocked = true;
            // The spinner items are rebuilt with the page position as selected, not periodsInfo's
            // selected index.
            NavigationDelegate pageSpinnerAdapter = getPeriodsSpinnerAdapter();
            List pageShortNames = periodsInfo.getShortNames();
            ArrayList<NavigationDelegate.Period> pageItems = new ArrayList<>(pageShortNames.size());
            for (int itemIndex = 0; itemIndex < pageShortNames.size(); itemIndex++) {
                pageItems.add(new NavigationDelegate.Period((String) pageShortNames.get(itemIndex),
                        itemIndex == periodsInfo.getCurrentPeriod(), itemIndex == position));
            }
            pageSpinnerAdapter.setData(pageItems);
            return Unit.INSTANCE;
        }, 3, null);
        pagerView.registerOnPageChangeCallback(newCallback);
        this.pageChangeCallback = newCallback;
        // Moves the pager to selectedPeriod as passed by the presenter, which can fire the
        // callback registered above.
        pagerView.setCurrentItem(selectedPeriod);
    }

    @Override
    public void onItemClick(ListItem data, Object payload) {
        if (data instanceof ListItem.CourseSummaryItem) {
            // Clicks on any other item type are ignored.
            getPresenter().onEventReceived((ListItem.CourseSummaryItem) data, payload);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // Reads the saved spinner position, or 0 when there is no bundle.
        currentPage = savedInstanceState != null ? savedInstanceState.getInt("PERIODS_POSITION_SPINNER") : 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always stores 0, so a restored currentPage is 0 whatever page was shown.
        outState.putInt("PERIODS_POSITION_SPINNER", 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads only when the repository flag is set; see reloadIfNeeded.
        getPresenter().reloadIfNeeded();
    }

    /**
     * Holds no members; the marker constructor just delegates to the plain one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
