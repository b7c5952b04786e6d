/*
 * Shows one week's schedule as a list, with swipe-to-refresh, a refresh button, empty and error
 * placeholders, and snackbar notices. The view binding is inflated lazily on first access. This
 * class reads presenterProvider, snackbarDelegate and adapter but never assigns them. Moxy fills
 * presenter through the binder and obtains it from providePresenter, which passes on the week
 * period that Companion.newInstance stores in the arguments. Appointment clicks go from the
 * adapter to the presenter, and results come back as SchedulePageView calls.
 */
package com.tornetra.client.feature.schedulePage.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.AppointmentAdapter;
import app.adapter.AppointmentClickListener;
import app.ui.RxBindingsKt;
import app.ui.binding.SchedulePageBinding;

import com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import k4.NoticeType;
import k4.SnackbarDelegate;

import moxy.presenter.InjectPresenter;

import ui.ViewUtils;

import ru.tornetra.nschool.R;

import ui.schedule.SchedulePageView;

import app.base.BaseFragment;

/**
 * A screen that shows schedule.
 *
 */
public final class SchedulePageFragment extends BaseFragment implements SchedulePageView, AppointmentClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Arguments key shared by newInstance, which writes the period, and providePresenter, which
     * reads it.
     */
    private static final String BUNDLE_WEEK_PERIOD = "BUNDLE_WEEK_PERIOD";

    /**
     * Built on the first getBinding call with no synchronization, so access has to stay on a
     * single thread.
     */
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(SchedulePageFragment.this));

    @Override
    public SchedulePageBinding getBinding() {
        return (SchedulePageBinding) binding.getValue();
    }

    public Provider presenterProvider;

    public SnackbarDelegate snackbarDelegate;

    public AppointmentAdapter adapter;

    @InjectPresenter
    public SchedulePagePresenter presenter;

    public final SchedulePagePresenter providePresenter() {
        SchedulePagePresenter presenter = (SchedulePagePresenter) presenterProvider.get();
        // Missing arguments or a missing key give null, which the presenter then sends as an empty
        // period.
        presenter.setWeekPeriod(getArguments() == null ? null : getArguments().getString(BUNDLE_WEEK_PERIOD));
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SchedulePageBinding binding = getBinding();
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.swipeRefresh.setColorSchemeResources(R.color.refreshProgress);
        // The swipe gesture and the refresh button both simply reload through the presenter.
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.getSchedule());
        binding.recyclerSchedule.setLayoutManager(
                new LinearLayoutManager(binding.recyclerSchedule.getContext())
        );
        binding.recyclerSchedule.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = binding.recyclerSchedule.getItemAnimator();
        // With change animations off, item updates such as setAppointmentChecked redraw in place
        // rather than cross-fading.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // The click subscription is registered with the fragment's disposables rather than the
        // presenter's.
        Disposable disposable = RxBindingsKt.viewClicks(binding.buttonRefresh).subscribe(
                it -> presenter.getSchedule()
        );
        DisposableKt.addTo(disposable, getDisposables());

    }

    @Override
    public void hideLoading() {
        SchedulePageBinding binding = getBinding();
        // Only the spinner is stopped; showSchedule and handleError decide which placeholder
        // appears afterwards.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        SchedulePageBinding binding = getBinding();
        binding.swipeRefresh.setRefreshing(true);
        // Both placeholders are hidden at the start of each load, so a stale empty or error state
        // never shows under the spinner.
        ConstraintLayout textEmpty = binding.textEmpty.getRoot();
        ViewUtils.setVisible(textEmpty, false);
        LinearLayout layoutError = binding.layoutError;
        ViewUtils.setVisible(layoutError, false);
    }

    @Override
    public void showMessage(NoticeType type, String message) {
        snackbarDelegate.show(type, message);
    }

    @Override
    public void onAppointmentClick(String registerId) {
        presenter.makeAppointment(registerId);
    }

    @Override
    public void updateExtraLesson(String registerId, boolean isRegistered) {
        adapter.setAppointmentChecked(registerId, isRegistered);
    }

    @Override
    public void showSchedule(List schedule) {
        // An empty result shows the empty text and leaves the adapter's current items unchanged; a
        // non-empty one replaces them with a mutable copy.
        if (schedule.isEmpty()) {
            ConstraintLayout textView = getBinding().textEmpty.getRoot();
            ViewUtils.setVisible(textView, true);
        } else {
            adapter.updateItems(CollectionsKt.toMutableList(schedule));
        }
    }

    @Override
    public void handleError() {
        LinearLayout layoutError = getBinding().layoutError;
        // The error layout appears only when the list has no items. After a failed refresh over an
        // existing list, the old items stay visible and no error layout is shown.
        ViewUtils.setVisible(layoutError, adapter.getItemCount() == 0);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates new fragment that shows schedule for specific {@code weekPeriod}.
         *
         * @param weekPeriod period
         * @return fragment
         */
        public final SchedulePageFragment newInstance(final String weekPeriod) {
            final SchedulePageFragment fragment = new SchedulePageFragment();
            Bundle args = new Bundle();
            args.putString(BUNDLE_WEEK_PERIOD, weekPeriod);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
