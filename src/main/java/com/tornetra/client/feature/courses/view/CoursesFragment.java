/*
 * Shows the courses list with its loading, empty and error states, and forwards user actions to
 * CoursesPresenter. The presenter calls showLoading, updateCourses, hideLoading and handleError
 * through its view state. Swipe refresh, the retry button and list clicks call back into the
 * presenter. The presenter comes from the injected presenterProvider via providePresenter, and the
 * binding is inflated lazily on first use.
 */
package com.tornetra.client.feature.courses.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.BaseFragment;

import com.tornetra.client.feature.courses.presenter.CoursesPresenter;

import app.courses.ui.CourseListAdapter;

import app.courses.CoursesView;

import app.ui.binding.FragmentCoursesBinding;

import ui.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.course.ListItem;

import common.counter.ItemCounter;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

import app.ui.RxBindingsKt;

import k4.NoticeType;
import k4.SnackbarDelegate;

public final class CoursesFragment extends BaseFragment implements ItemCounter, CoursesView, CourseListAdapter.CourseClickListener {
    public SnackbarDelegate snackbarDelegate;
    public CourseListAdapter adapter;
    public javax.inject.Provider presenterProvider;
    @InjectPresenter
    public CoursesPresenter presenter;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must only be read from one thread,
     * here the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CoursesFragment$BindingFactory(this));

    /**
     * A failed load shows the error layout with its retry button; the list keeps what it showed.
     */
    @Override
    public void handleError() {
        LinearLayout layoutError = getBinding().layoutError;
        ViewUtils.setVisible(layoutError, true);
    }

    public final CourseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public FragmentCoursesBinding getBinding() {
        return (FragmentCoursesBinding) binding.getValue();
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    public final CoursesPresenter getPresenter() {
        return presenter;
    }

    public final javax.inject.Provider getPresenterProvider() {
        return presenterProvider;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return snackbarDelegate;
    }

    @Override
    public void hideLoading() {
        // Only the spinner stops here; the empty and error layouts are set by updateCourses and
        // handleError.
        getBinding().refreshLayout.setRefreshing(false);
    }

    /**
     * Moxy's binder calls this to create the presenter, so presenterProvider must be injected
     * before the presenter is first requested.
     */
    public final CoursesPresenter providePresenter() {
        return (CoursesPresenter) getPresenterProvider().get();
    }

    @Override
    public void showLoading() {
        // Starting a load hides both the empty layout and the error layout, so a retry does not
        // leave an old error showing.
        FragmentCoursesBinding coursesBinding = getBinding();
        coursesBinding.refreshLayout.setRefreshing(true);
        ConstraintLayout noInfoRoot = coursesBinding.noInfoLayout.getRoot();
        ViewUtils.setVisible(noInfoRoot, false);
        LinearLayout layoutError = coursesBinding.layoutError;
        ViewUtils.setVisible(layoutError, false);
    }

    @Override
    public void updateCourses(List items) {
        ConstraintLayout noInfoRoot = getBinding().noInfoLayout.getRoot();
        // The no-info layout shows exactly when the list is empty, and the adapter receives a
        // mutable copy of the items.
        ViewUtils.setVisible(noInfoRoot, items.isEmpty());
        getAdapter().updateItems(CollectionsKt.toMutableList((Collection) items));
    }

    @Override
    public int titleRes() {
        return R.string.menu_courses;
    }

    @Override
    public void onItemClick(ListItem data, Object view) {
        // Course rows open that course. The chapters row passes its chapter id to navigate, and
        // that id must parse as an int. Title rows and any other items do nothing.
        if (data instanceof ListItem.CourseItem) {
            getPresenter().openCourse((ListItem.CourseItem) data);
        } else if (data instanceof ListItem.ChaptersItem) {
            getPresenter().navigate(Integer.parseInt(((ListItem.ChaptersItem) data).getChapterId()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentCoursesBinding coursesBinding = getBinding();
        coursesBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        coursesBinding.refreshLayout.setColorSchemeResources(R.color.refreshProgress);
        // Pulling to refresh reruns the same load that runs on first attach.
        coursesBinding.refreshLayout.setOnRefreshListener(() -> getPresenter().getCoursesInfo());

        RecyclerView recyclerCourses = coursesBinding.recyclerCourses;
        recyclerCourses.setLayoutManager(new LinearLayoutManager(recyclerCourses.getContext()));
        recyclerCourses.setAdapter(getAdapter());
        RecyclerView.ItemAnimator itemAnimator = recyclerCourses.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator;
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so rows
        // updated in place are redrawn without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        Button buttonRetry = coursesBinding.buttonRetry;
        // Each retry click reloads the list, and the subscription joins the fragment's disposables
        // so it is released with them.
        Disposable retryClicks = RxBindingsKt.viewClicks(buttonRetry).subscribe(click -> getPresenter().getCoursesInfo());
        DisposableKt.addTo(retryClicks, getDisposables());
    }
}
