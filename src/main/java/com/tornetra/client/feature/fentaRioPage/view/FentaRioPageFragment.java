/*
 * Shows one week of courses in a swipe-refresh list. Moxy builds the presenter through
 * providePresenter, which passes it the week key and filter from the arguments. The presenter
 * loads the rows, pushes them through updateInfo, and toggles the refresh indicator with
 * showLoading and hideLoading. A pull on the list calls loadPeriod again.
 */
package com.tornetra.client.feature.fentaRioPage.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.course.ListItem;
import app.courses.ui.CourseListAdapter;
import app.fentario.FentaRioView;
import app.ui.binding.FragmentCoursesSummaryPageBinding;

import com.tornetra.client.feature.fentaRioPage.presenter.FentaRioPagePresenter;

import coursesummary.FentaRioPageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import k4.NoticeType;
import k4.SnackbarDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

import ui.ViewUtils;
import ui.adapter2.NavigationDelegate;

/**
 * One week of the course summary, a page of FentaRioActivity's pager: the courses with their
 * tasks and materials of the week. A tap on a task goes to the activity, which opens it.
 */
public final class FentaRioPageFragment extends BaseFragment implements FentaRioPageView {
    /**
     * Holds newInstance, so the arguments bundle carries the week key and filter.
     */
    public static final Companion Companion = new Companion(null);
    public static final String KEY_DATE = "FentaRioPageFragment_Key_Date";
    public static final String KEY_FILTER = "FentaRioPageFragment_Key_Filter";

    /**
     * adapter, presenterProvider and snackbarDelegate are read without null checks, so they must
     * be set before onViewCreated, providePresenter or showMessage run.
     */
    public CourseListAdapter adapter;
    public NavigationDelegate navigationDelegate;
    @InjectPresenter
    public FentaRioPagePresenter presenter;
    public Provider presenterProvider;
    public SnackbarDelegate snackbarDelegate;
    /**
     * Inflated on the first getBinding call, without synchronization.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentCoursesSummaryPageBinding.inflate(getLayoutInflater()));

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FentaRioPageFragment newInstance(String dateKey, FentaRioView.Filter filter) {
            Intrinsics.checkNotNullParameter(dateKey, "dateKey");
            Intrinsics.checkNotNullParameter(filter, "filter");
            FentaRioPageFragment fragment = new FentaRioPageFragment();
            Bundle arguments = new Bundle();
            arguments.putString(KEY_DATE, dateKey);
            // The filter is stored as its enum name, and providePresenter turns it back with
            // valueOf.
            arguments.putString(KEY_FILTER, filter.name());
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public FragmentCoursesSummaryPageBinding getBinding() {
        return (FragmentCoursesSummaryPageBinding) this.binding.getValue();
    }

    public final FentaRioPagePresenter getPresenter() {
        FentaRioPagePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // The call throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The presenter gets the page's week and filter from the arguments; a missing or unknown
     * filter shows all courses.
     */
    public final FentaRioPagePresenter providePresenter() {
        FentaRioPagePresenter presenter = (FentaRioPagePresenter) this.presenterProvider.get();
        Bundle arguments = getArguments();
        // A missing bundle or key leaves dateKey null, which is passed to the presenter as "".
        String dateKey = arguments != null ? arguments.getString(KEY_DATE) : null;
        String filterName = arguments != null ? arguments.getString(KEY_FILTER) : null;
        FentaRioView.Filter filter;
        try {
            filter = filterName != null ? FentaRioView.Filter.valueOf(filterName) : FentaRioView.Filter.All;
        } catch (IllegalArgumentException e) {
            filter = FentaRioView.Filter.All;
        }
        presenter.setArguments(dateKey != null ? dateKey : "", filter);
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentCoursesSummaryPageBinding binding = getBinding();
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.refreshLayout.setColorSchemeResources(R.color.refreshProgress);
        // A pull reloads the same week with the same filter.
        binding.refreshLayout.setOnRefreshListener(() -> getPresenter().loadPeriod());
        RecyclerView recycler = binding.recyclerSummary;
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        // The same adapter instance stays attached, and updateInfo hands it new rows.
        recycler.setAdapter(this.adapter);
    }

    @Override
    public void updateInfo(List list) {
        // An empty list shows the no-info layout, and a non-empty one hides it.
        ViewUtils.setVisible(getBinding().noInfoLayout.getRoot(), list.isEmpty());
        // The rows are copied into a new ArrayList before the adapter gets them.
        this.adapter.updateItems(new ArrayList<ListItem>(list));
    }

    @Override
    public void showLoading() {
        getBinding().refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        this.snackbarDelegate.show(type, text);
    }

    /**
     * Errors are reported by message only; the page keeps what it showed.
     */
    @Override
    public void handleError() {
    }
}
