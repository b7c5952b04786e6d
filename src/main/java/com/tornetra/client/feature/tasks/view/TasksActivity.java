/*
 * Shows course tasks with a course picker, a period picker, status filter chips, a pull-to-refresh
 * list and a placeholder for empty results, acting as the passive view for TasksPresenter.
 * initViews wires the widgets: filter clicks, swipe refresh and both spinners turn into presenter
 * calls. The presenter pushes data back through showCourses, showWeeks, updateInfo and the loading
 * and message methods. The activity remembers the chosen course index and the last item list it
 * showed, which the course picker and item clicks consult. initViews must run before updateInfo or
 * any filter click, since both read filtersMap, which only initViews builds.
 */
package com.tornetra.client.feature.tasks.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.RxBindingsKt;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.tasks.presenter.TasksPresenter;

import app.courses.ui.CourseListAdapter;

import app.ui.binding.ActivityTasksBinding;

import javax.inject.Provider;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import app.course.ListItem;
import app.course.TaskStatus;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;

import ru.tornetra.nschool.R;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

import tasks.view.TasksView;

import ui.SpinnerUtils;
import ui.ViewUtils;

import app.views.WeeksView;

public final class TasksActivity extends BaseToolbarActivity implements TasksView, CourseListAdapter.CourseClickListener {

    /**
     * Must be set before createPresenter runs; getProviderPresenter throws while it is still null.
     */
    public Provider<TasksPresenter> providerPresenter;

    public CourseListAdapter adapter;

    public StudentsSpinnerAdapter coursesSpinnerAdapter;

    public NavigationDelegate periodsSpinnerAdapter;

    public SnackbarDelegate snackbarDelegate;

    public Navigator navigator;

    /**
     * Filled by TasksActivity$$PresentersBinder with the instance createPresenter builds; read
     * through getPresenter, which throws while it is unset.
     */
    @InjectPresenter
    public TasksPresenter presenter;

    /**
     * -1 means no course chosen yet, so showCourses adopts the presenter's suggested index only on
     * the first call; after that the stored choice wins.
     */
    public int selectedCourse = -1;
    public int selectedPeriod = -1;
    /**
     * Null until initViews; maps each filterable status to its chip so the active one can be
     * highlighted.
     */
    public Map<TaskStatus, TextView> filtersMap;
    /**
     * The last list passed to updateInfo; header clicks toggle items in this list and resubmit it
     * to the adapter.
     */
    public List<ListItem> presentedItems;

    /**
     * Created on the first getBinding call through BindingFactory; NONE mode uses no locking, so
     * the binding must only be touched from one thread.
     */
    public final Lazy bindingDelegate =
            LazyKt.lazy(
                    LazyThreadSafetyMode.NONE,
                    new BindingFactory(this)
            );

    @Override
    public ActivityTasksBinding getBinding() {
      return (ActivityTasksBinding) bindingDelegate.getValue();
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void showCourses(List courses, int selected) {
        // Example: a first call with selected 2 stores 2; a later call with selected 0 keeps 2, so
        // a refresh does not undo the earlier pick.
        if (selectedCourse == -1) {
            selectedCourse = selected;
        }
        getCoursesSpinnerAdapter().setData(courses);
        SpinnerUtils.updateClickable(getBinding().spCourses, getCoursesSpinnerAdapter().getCount());
        SpinnerUtils.selectItem(getBinding().spCourses, selectedCourse, false);
        // If the courses stream then reports this same index, isDifferentCourse drops it, so
        // restoring the selection does not call the presenter again.
        getBinding().spCourses.setSelection(selectedCourse);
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
    public void updateInfo(List items, TaskStatus type) {
        // Every chip is cleared first so only the chip for this status stays active, or none if
        // the status has no chip.
        for (TextView view : filtersMap.values()) {
            view.setActivated(false);
        }

        TextView activated = filtersMap.get(type);
        if (activated != null) {
            activated.setActivated(true);
        }

        // Kept for onItemClick; the adapter receives a separate mutable list holding the same item
        // objects.
        presentedItems = items;
        getAdapter().updateItems(CollectionsKt.toMutableList(presentedItems));

        // The placeholder appears only when the list is empty and hides again once items arrive.
        ConstraintLayout root = getBinding().noInfoLayout.getRoot();
        boolean empty = presentedItems.isEmpty();
        ViewUtils.setVisible(root, empty);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo periodsInfo) {
        // The size lookup only sets the list's starting capacity; the loop below adds one entry
        // per short name.
        List<NavigationDelegate.Period> collection = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(CollectionsKt.withIndex(periodsInfo.getShortNames()), 10
                )
        );
        // Each period is flagged by index as current and as selected. Example: names A, B, C with
        // current period 1 and selected index 2 give B marked current and C marked selected.
        for (IndexedValue pair : (Iterable<IndexedValue>) CollectionsKt.withIndex(periodsInfo.getShortNames())) {
            boolean current = pair.getIndex() == periodsInfo.getCurrentPeriod();
            boolean selected = pair.getIndex() == periodsInfo.getSelectedIndex();
            collection.add(new NavigationDelegate.Period((String) pair.getValue(), current, selected));
        }

        getPeriodsSpinnerAdapter().setData(collection);
        getBinding().spPeriods.setSelection(periodsInfo.getSelectedIndex());
        SpinnerUtils.updateClickable(getBinding().spPeriods, periodsInfo.getShortNames().size());
        SpinnerUtils.selectItem(getBinding().spPeriods, periodsInfo.getSelectedIndex(), false);
    }
    
    @Override
    public void showMessage(NoticeType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    /**
     * Errors are reported by message only; the list keeps what it showed.
     */
    @Override
    public void handleError() {
    }

    @Override
    public void initViews() {
        Toolbar it = getBinding().customToolbar.toolbar;
        setupToolbar(it);

        // Five statuses get chips; Unknown has none, so updateInfo with Unknown leaves every chip
        // inactive.
        filtersMap = MapsKt.mapOf(TuplesKt.to(TaskStatus.Done, getBinding().filters.doneFilterItem),
                TuplesKt.to(TaskStatus.Assigned, getBinding().filters.assignedFilterItem),
                TuplesKt.to(TaskStatus.Overdue, getBinding().filters.overdueFilterItem),
                TuplesKt.to(TaskStatus.Checked, getBinding().filters.checkedFilterItem),
                TuplesKt.to(TaskStatus.Debts, getBinding().filters.debtsFilterItem)
        );

        // Every chip starts inactive and shares one listener, which reads the chip's tag to work
        // out its status.
        for (TextView view : filtersMap.values()) {
            view.setActivated(false);
            view.setOnClickListener(filterClickListener);
        }

        String toolbarTitle = getString(R.string.courses_tasks_title);
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "getString(R.string.courses_tasks_title)");
        setToolbarTitle(toolbarTitle);

        getBinding().layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        getBinding().layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
        // Pulling down asks the presenter to reload; hideLoading is what turns the indicator off.
        getBinding().layoutRefresh.setOnRefreshListener(() -> refreshTasks(this));

        RecyclerView recyclerView = getBinding().recyclerCourse;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off so rows rebound after updateItems, such as a toggled
        // header, update in place instead of cross-fading.
        SimpleItemAnimator defaultItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }

        getBinding().spCourses.setAdapter(getCoursesSpinnerAdapter());
        getBinding().spPeriods.setAdapter(getPeriodsSpinnerAdapter());
        AppCompatSpinner appCompatSpinner = getBinding().spPeriods;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.spPeriods");
        // Every period selection is stored and then passed to selectWeek, with no filter for
        // repeats; the final subscriber ignores values because the work happens in the doOnNext
        // steps.
        Disposable subscribe = RxBindingsKt.spinnerSelections(appCompatSpinner)
                .doOnNext(integer -> storeSelectedPeriod(this, integer))
                .doOnNext(integer -> selectPeriod(this, integer))
                .subscribe(TasksActivity::ignoreValue);
        Intrinsics.checkNotNullExpressionValue(subscribe, "binding.spPeriods.itemSe…            .subscribe {}");
        // Both subscriptions are added to the base activity's disposables rather than kept in
        // fields here.
        DisposableKt.addTo(subscribe, getDisposables());

        AppCompatSpinner appCompatSpinner1 = getBinding().spCourses;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner1, "binding.spCourses");
        // Selections equal to the stored course are dropped; new ones are stored before
        // selectCourse runs, so a repeat of the same index is filtered next time.
        Disposable subscribe1 = RxBindingsKt.spinnerSelections(appCompatSpinner1)
                .filter(integer -> isDifferentCourse(this, integer))
                .doOnNext(integer -> storeSelectedCourse(this, integer))
                .subscribe(integer -> selectCourse(this, integer));
        Intrinsics.checkNotNullExpressionValue(subscribe1, "binding.spCourses.itemSe…senter.selectCourse(it) }");
        DisposableKt.addTo(subscribe1, getDisposables());
    }

    /**
     * Its only caller is onFilterClick, which has already activated the chip.
     */
    public final void applyFilter(TaskStatus type) {
        getPresenter().filterTasksByType(type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the activity, not only after creation.
        getPresenter().onNotificationsToggle();
    }

    /**
     * Used by the presenter binder; throws if the provider hands back null.
     */
    public final TasksPresenter createPresenter() {
        TasksPresenter it = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(it, "providerPresenter.get()");
        return it;
    }

    @Override
    public void onItemClick(ListItem data, Object extra) {
        // The matching item is looked up by key in presentedItems rather than using the clicked
        // object, so the toggle lands in the kept list that is resubmitted below.
        if (data instanceof ListItem.BlockHeaderItem) {
            ListItem it = null;
            for (ListItem item : presentedItems) {
                if (Intrinsics.areEqual(item.key(), data.key())) {
                    it = item;
                    break;
                }
            }
            if (it instanceof ListItem.BlockHeaderItem) {
                ((ListItem.BlockHeaderItem) it).setOpen(!((ListItem.BlockHeaderItem) it).isOpen());
            }
            // The whole list is resubmitted even when no key matched.
            getAdapter().updateItems(CollectionsKt.toMutableList(presentedItems));
        } else if (data instanceof ListItem.ThemeCaseItem) {
            // Task rows go to the presenter for details; clicks on other item types are ignored.
            getPresenter().openTaskDetails((ListItem.ThemeCaseItem) data);
        }
    }

    /**
     * Field initializers run at construction, so this listener exists before initViews attaches it
     * to the chips.
     */
    public final View.OnClickListener filterClickListener =
            view -> onFilterClick(TasksActivity.this, view);

    /**
     * The static helpers below take the activity as a parameter so the lambdas in initViews and
     * the listener field can call them.
     */
    public static final void refreshTasks(TasksActivity this_) {
        TasksPresenter presenter = this_.getPresenter();
        presenter.reloadTasks();
    }

    public static final void onFilterClick(TasksActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clicking the chip that is already active does nothing, so the same filter is not
        // reapplied.
        if (view.isActivated()) {
            return;
        }
        for (TextView value : this$0.filtersMap.values()) {
            value.setActivated(false);
        }
        view.setActivated(true);
        TaskStatus status;
        try {
            Object tag = view.getTag();
            String tagString = (tag instanceof String) ? (String) tag : null;
            // Locale.ROOT keeps lowercasing independent of the device language, for example
            // avoiding the Turkish dotless i.
            final String lowerCase = tagString != null ? tagString.toLowerCase(Locale.ROOT) : null;
            // This default stands when the tag is not a String.
            tagString = TaskStatus.Unknown.name();
            if (lowerCase != null) {
                // The tag text is capitalized to match the name of a TaskStatus constant
                String s = lowerCase;
                // Example: tag OVERDUE becomes overdue, then Overdue, which valueOf maps to
                // TaskStatus.Overdue.
                if (s.length() > 0) {
                    String firstLetter = String.valueOf(CharsKt.titlecase(s.charAt(0)));
                    String remainingLetters = lowerCase.substring(1);
                    Intrinsics.checkNotNullExpressionValue(remainingLetters, "this as java.lang.String).substring(startIndex)");
                    s = firstLetter.concat(remainingLetters);
                }
                tagString = s;
                if (tagString == null) {
                    tagString = TaskStatus.Unknown.name();
                }
            }
            // An empty tag or a name matching no constant makes valueOf throw
            // IllegalArgumentException, which the catch turns into Unknown.
            status = TaskStatus.valueOf(tagString);

        } catch (Exception e) {
            status = TaskStatus.Unknown;
        }
        // Unknown, whether from a bad tag or a tag that really names it, never reaches the
        // presenter.
        if (status == TaskStatus.Unknown) {
            return;
        }

        this$0.applyFilter(status);
    }

    /**
     * Runs before selectCourse in the courses stream so that isDifferentCourse compares against
     * the newest pick.
     */
    public static final void storeSelectedCourse(TasksActivity this_, Integer it) {
        this_.selectedCourse = it;
    }

    public static final void selectCourse(TasksActivity this_, Integer it) {
        this_.getPresenter().selectCourse(it);
    }

    public static final void storeSelectedPeriod(TasksActivity this_, Integer it) {
        this_.selectedPeriod = it;
    }

    public static final void selectPeriod(TasksActivity this_, Integer it) {
        this_.getPresenter().selectWeek(it);
    }

    public static final void ignoreValue(Integer value) {
    }

    public static final boolean isDifferentCourse(TasksActivity this_, Integer it) {
        // The Integer is unboxed for this comparison, so values are compared, not references.
        return it != this_.selectedCourse;
    }
    
    /**
     * This getter and those below throw UninitializedPropertyAccessException naming the field
     * while it is null; the return null after that call is never reached because the call always
     * throws.
     */
    public final Provider<TasksPresenter> getProviderPresenter() {
      Provider<TasksPresenter> provider = providerPresenter;
      if (provider != null) {
          return provider;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
      }
    }
    
    public final CourseListAdapter getAdapter() {
      CourseListAdapter courseListAdapter = adapter;
      if (courseListAdapter != null) {
          return courseListAdapter;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
      }
    }

    public final StudentsSpinnerAdapter getCoursesSpinnerAdapter() {
        StudentsSpinnerAdapter studentsSpinnerAdapter = coursesSpinnerAdapter;
        if (studentsSpinnerAdapter != null) {
            return studentsSpinnerAdapter;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("coursesSpinnerAdapter");
          return null;
        }
    }

    public final NavigationDelegate getPeriodsSpinnerAdapter() {
      NavigationDelegate navigationDelegate = periodsSpinnerAdapter;
      if (navigationDelegate != null) {
          return navigationDelegate;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("periodsSpinnerAdapter");
        return null;
      }
    }

    public final SnackbarDelegate getSnackbarDelegate() {
      SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
      if (snackbarDelegate != null) {
          return snackbarDelegate;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
      }
    }

    public final TasksPresenter getPresenter() {
      TasksPresenter tasksPresenter = presenter;
      if (tasksPresenter != null) {
          return tasksPresenter;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
      }
    }
}
