/*
 * Shows one course: a course spinner, a period spinner, and a pull-to-refresh list of block
 * headers, delimiters and theme items. It renders what CoursePresenter sends through the
 * CourseView callbacks, and it sends spinner choices, refreshes, list clicks and screen starts
 * back to the presenter. The full list from the last updateInfo is kept in presentedItems, and
 * clicking a block header flips that header's open flag in place before toggleGroups rebuilds the
 * visible rows. The injected fields are read through getters that throw if a field was never set.
 */
package com.tornetra.client.feature.course.view;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.course.presenter.CoursePresenter;

import app.course.ListItem;

import app.courses.ui.CourseListAdapter;

import feature.course.viewstate.CourseView;

import app.ui.binding.CourseBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;

import ru.tornetra.nschool.R;

import com.jakewharton.rxbinding2.widget.RxAdapterView;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

import app.views.WeeksView;

import ui.SpinnerUtils;

public final class CourseActivity extends BaseToolbarActivity implements CourseView, CourseListAdapter.CourseClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * createIntent stores the course id under this key, and initViews reads it back into
     * courseKey, using "" when the extra is missing.
     */
    public static final String EXTRA_KEY = CourseActivity.class.getSimpleName() + "KEY_ID";
    /**
     * Inflated on the first getBinding call without synchronisation, so it is meant to be touched
     * from a single thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> CourseBinding.inflate(getLayoutInflater()));
    public String courseKey;
    public Navigator navigator;
    @InjectPresenter
    public CoursePresenter presenter;
    public Provider<CoursePresenter> providerPresenter;
    public SnackbarDelegate snackbarDelegate;
    public CourseListAdapter adapter;
    public StudentsSpinnerAdapter coursesSpinnerAdapter;
    public NavigationDelegate periodsSpinnerAdapter;
    /**
     * -1 means no course is selected yet. showCourses adopts the presenter's position only in that
     * case, and the course spinner stream skips selections equal to this index.
     */
    public int selectedCourseIndex = -1;
    public int selectedPeriodIndex = -1;
    /**
     * The unfiltered list, including rows hidden under collapsed headers, and the only place where
     * a header's open flag is stored.
     */
    public List presentedItems;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getEXTRA_KEY() {
            return CourseActivity.EXTRA_KEY;
        }

        public final Intent createIntent(Context context, String id) {
            Intent intent = new Intent(context, CourseActivity.class);
            intent.putExtra(CourseActivity.Companion.getEXTRA_KEY(), id);
            return intent;
        }
    }

    @Override
    public CourseBinding getBinding() {
        return (CourseBinding) this.binding.getValue();
    }

    // Copies the items for the adapter, leaving out theme items under collapsed block headers
    public final List toggleGroups(List list) {
        ArrayList result = new ArrayList<>();
        ListItem header = null;
        for (ListItem item : (Iterable<ListItem>) list) {
            if (item instanceof ListItem.BlockHeaderItem) {
                // The adapter receives a copy of the header, while header still points at the
                // original in the source list so that the open check reads the state onItemClick
                // flips.
                ListItem.BlockHeaderItem headerCopy = ListItem.BlockHeaderItem.copy$default((ListItem.BlockHeaderItem) item, null, null, false, 7, null);
                header = item;
                item = headerCopy;
            } else if (item instanceof ListItem.DelimiterItem) {
                // A delimiter closes the current group, so theme items after it are always shown
                // until the next header.
                header = null;
            } else if (item instanceof ListItem.ThemeCaseItem) {
                ListItem.BlockHeaderItem blockHeader = (ListItem.BlockHeaderItem) header;
                // Theme items before any header are kept. For example [H closed, T1, T2, D, T3]
                // becomes [H, D, T3].
                boolean hidden = blockHeader != null && !blockHeader.isOpen();
                item = hidden ? null : item;
            }
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Errors are reported by message only; the list keeps what it showed.
     */
    @Override
    public void handleError() {
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @Override
    public void hideLoading() {
        getBinding().layoutRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        getBinding().layoutRefresh.setRefreshing(true);
    }

    @Override
    public void initViews() {
        Toolbar toolbar = getBinding().customToolbar.toolbar;
        setupToolbar(toolbar);
        String string = getString(R.string.courses_course_title);
        setToolbarTitle(string);
        getBinding().layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        getBinding().layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
        // A pull-to-refresh reloads the currently selected course.
        getBinding().layoutRefresh.setOnRefreshListener(() -> getPresenter().reloadCourse());
        RecyclerView recyclerView = getBinding().recyclerCourse;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        getBinding().spCourses.setAdapter(getCoursesSpinnerAdapter());
        getBinding().spPeriods.setAdapter(getPeriodsSpinnerAdapter());
        AppCompatSpinner spPeriods = getBinding().spPeriods;
        // Every period selection, including the one reported for the spinner's initial selection,
        // is stored and then forwarded to changePeriod, which answers through showWeeks.
        Disposable periodsDisposable = RxAdapterView.itemSelections(spPeriods)
                .doOnNext(position -> this.selectedPeriodIndex = position)
                .doOnNext(position -> getPresenter().changePeriod(position))
                .subscribe(position -> {
                });
        DisposableKt.addTo(periodsDisposable, getDisposables());
        AppCompatSpinner spCourses = getBinding().spCourses;
        Disposable coursesDisposable = RxAdapterView.itemSelections(spCourses)
                .filter(position -> position.intValue() != this.selectedCourseIndex)
                .doOnNext(position -> this.selectedCourseIndex = position)
                .subscribe(position -> getPresenter().selectCourse(position));
        DisposableKt.addTo(coursesDisposable, getDisposables());
        Intent intent = getIntent();
        String extra = intent == null ? null : intent.getStringExtra(EXTRA_KEY);
        this.courseKey = extra == null ? "" : extra;
    }

    @Override
    public void onItemClick(ListItem data, Object payload) {
        Object match;
        if (data instanceof ListItem.BlockHeaderItem) {
            // Looks up the item with the clicked item's key in presentedItems, because the clicked
            // row is a copy whose open flag is not the one toggleGroups reads.
            Iterator iterator = this.presentedItems.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (Intrinsics.areEqual(((ListItem) match).key(), data.key())) {
                    break;
                }
            }
            if (match instanceof ListItem.BlockHeaderItem) {
                ListItem.BlockHeaderItem blockHeaderItem = (ListItem.BlockHeaderItem) match;
                blockHeaderItem.setOpen(!blockHeaderItem.isOpen());
            }
            // The visible rows are rebuilt from the full list after every header click, so
            // expanded theme items reappear in their original order.
            getAdapter().updateItems(CollectionsKt.toMutableList(toggleGroups(this.presentedItems)));
        } else if (data instanceof ListItem.ThemeCaseItem) {
            // Theme item clicks go to the presenter, which opens the task screen. Other item kinds
            // do nothing.
            getPresenter().notifyMessage((ListItem.ThemeCaseItem) data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start lets the presenter reload the course if the local state flag was set while
        // the screen was away.
        getPresenter().reloadIfPending();
    }

    public final CoursePresenter providePresenter() {
        // Called by the presenter binding, so the presenter comes from the injected provider.
        Object obj = getProviderPresenter().get();
        return (CoursePresenter) obj;
    }

    public final CourseListAdapter getAdapter() {
        CourseListAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final StudentsSpinnerAdapter getCoursesSpinnerAdapter() {
        StudentsSpinnerAdapter coursesSpinnerAdapter = this.coursesSpinnerAdapter;
        if (coursesSpinnerAdapter != null) {
            return coursesSpinnerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coursesSpinnerAdapter");
        return null;
    }

    public final NavigationDelegate getPeriodsSpinnerAdapter() {
        NavigationDelegate periodsSpinnerAdapter = this.periodsSpinnerAdapter;
        if (periodsSpinnerAdapter != null) {
            return periodsSpinnerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("periodsSpinnerAdapter");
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

    public final CoursePresenter getPresenter() {
        CoursePresenter coursePresenter = this.presenter;
        if (coursePresenter != null) {
            return coursePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider<CoursePresenter> getProviderPresenter() {
        Provider<CoursePresenter> provider = this.providerPresenter;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    @Override
    public void updateInfo(List items) {
        this.presentedItems = items;
        // Clears the adapter before setting the new rows, so no row from the previous course
        // remains.
        getAdapter().updateItems(new ArrayList<>());
        getAdapter().updateItems(CollectionsKt.toMutableList(toggleGroups(this.presentedItems)));
    }

    @Override
    public void showCourses(List courses, int position) {
        // A user's earlier spinner choice is kept across reloads, and only the first load takes
        // the presenter's position.
        if (this.selectedCourseIndex == -1) {
            this.selectedCourseIndex = position;
        }
        getCoursesSpinnerAdapter().setData(courses);
        AppCompatSpinner spinner = getBinding().spCourses;
        // Whether the spinner can be clicked depends on how many courses the adapter now holds.
        SpinnerUtils.updateClickable(spinner, getCoursesSpinnerAdapter().getCount());
        AppCompatSpinner spinner2 = getBinding().spCourses;
        SpinnerUtils.selectItem(spinner2, this.selectedCourseIndex, false);
        // Finally moves the spinner to the presenter's position for the loaded course.
        getBinding().spCourses.setSelection(position);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo periodsInfo) {
        NavigationDelegate periodsSpinnerAdapter = getPeriodsSpinnerAdapter();
        Iterable iterable = CollectionsKt.withIndex(periodsInfo.getShortNames());
        ArrayList periodItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) it.next();
            // Each short name becomes one item whose two flags compare its index with the current
            // and the selected index. For names [A, B] with current 0 and selected 1, A is marked
            // current and B selected, and an index of -1 marks nothing.
            periodItems.add(new NavigationDelegate.Period((String) indexedValue.getValue(), indexedValue.getIndex() == periodsInfo.getCurrentPeriod(), indexedValue.getIndex() == periodsInfo.getSelectedIndex()));
        }
        periodsSpinnerAdapter.setData(periodItems);
        getBinding().spPeriods.setSelection(periodsInfo.getSelectedIndex());
        AppCompatSpinner spinner = getBinding().spPeriods;
        // Whether the period spinner can be clicked depends on the number of short names.
        SpinnerUtils.updateClickable(spinner, periodsInfo.getShortNames().size());
        AppCompatSpinner spinner2 = getBinding().spPeriods;
        SpinnerUtils.selectItem(spinner2, periodsInfo.getSelectedIndex(), false);
    }
}
