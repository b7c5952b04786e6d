/*
 * Shows the announcement list and carries out the presenter's view commands. onViewCreated wires
 * the recycler to the injected layout manager, adapter, scroll listener and scroll-position store.
 * Swipe-to-refresh and the retry button both end in presenter.refresh. Loading, error and empty
 * states depend on whether the adapter is empty: with no items the full-screen spinner and error
 * layout are used, and with items the in-list progress and load-more rows are used. The scroll
 * listener calls loadNextPage near the list end and waits for finishLoadingPage before asking
 * again.
 */
package com.tornetra.client.feature.announcements.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Screen;
import app.announcements.AnnouncementActionListener;
import app.announcements.AnnouncementAdapter;
import app.announcements.view.AnnouncementsView;
import app.ui.RxBindingsKt;
import app.ui.binding.FragmentAnnouncementsBinding;
import app.viewmodel.AnnouncementViewModel;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;

import common.counter.ItemCounter;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import cache.CacheStore;

import k4.NoticeType;
import k4.SnackbarDelegate;

import java.util.List;

import moxy.presenter.InjectPresenter;

import paging.PageScrollListener;

import ui.ViewUtils;

import ru.tornetra.nschool.R;

import app.base.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class AnnouncementsFragment extends BaseFragment implements AnnouncementsView,
        ItemCounter, AnnouncementActionListener {

    public static final Companion Companion = new Companion();

    /**
     * This must be injected before Moxy calls providePresenter through the presenters binder.
     */
    public Provider<AnnouncementsPresenter> providerPresenter;
    @InjectPresenter
    public AnnouncementsPresenter presenter;
    public LinearLayoutManager layoutManager;
    public AnnouncementAdapter adapter;
    public CacheStore scrollDelegate;
    public SnackbarDelegate snackbarDelegate;
    /**
     * The listener receives the fragment itself, so its item count and loadNextPage come from
     * here.
     */
    public final PageScrollListener pageScrollListener = new PageScrollListener(this);

    /**
     * The lazy has no synchronization: the first getBinding call inflates the layout through
     * ViewBindingInitializer, and later calls return that same binding.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewBindingInitializer(this));

    public final AnnouncementAdapter getAdapter() {
        return adapter;
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public final AnnouncementsPresenter getPresenter() {
        return presenter;
    }

    public final Provider<AnnouncementsPresenter> getProviderPresenter() {
        return providerPresenter;
    }

    public final CacheStore getScrollDelegate() {
        return scrollDelegate;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return snackbarDelegate;
    }

    public final AnnouncementsPresenter providePresenter() {
        return providerPresenter.get();
    }

    @Override
    public FragmentAnnouncementsBinding getBinding() {
        return (FragmentAnnouncementsBinding) binding.getValue();
    }

    @Override
    public void loadNextPage() {
        presenter.loadAnnouncements();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentAnnouncementsBinding viewBinding = getBinding();
        RecyclerView recyclerAnnouncements = viewBinding.recyclerAnnouncements;

        recyclerAnnouncements.setLayoutManager(layoutManager);
        recyclerAnnouncements.setAdapter(adapter);
        recyclerAnnouncements.addOnScrollListener(pageScrollListener);
        // A null savedInstanceState marks a fresh screen rather than one being recreated, and that
        // is what the scroll store is told.
        scrollDelegate.attach(recyclerAnnouncements, savedInstanceState == null);

        viewBinding.swipeRoot.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        viewBinding.swipeRoot.setColorSchemeResources(R.color.refreshProgress);

        viewBinding.swipeRoot.setOnRefreshListener(() -> presenter.refresh());
        // A retry click passes false, so it always restarts from a cleared list; the click
        // subscription is tied to getDisposables.
        Disposable retryDisposable = RxBindingsKt.viewClicks(viewBinding.buttonRetry)
                .subscribe(o -> onRetryClicked(false));

        DisposableKt.addTo(retryDisposable, getDisposables());

        getEventLogger().trackScreen(Screen.ANNOUNCEMENTS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scroll position is restored on every resume, not only after recreation.
        scrollDelegate.restore();
    }

    /**
     * The retry row at the end of the list asks for the page that failed.
     */
    @Override
    public void onLoadMore(boolean show) {
        adapter.hideLoadMore();
        presenter.loadAnnouncements();
    }

    public void onRetryClicked(boolean nextPage) {
        if (nextPage) presenter.loadAnnouncements();
        else presenter.refresh();
    }

    @Override
    public void updateAnnouncement(AnnouncementViewModel announcement) {
        // upsertAnnouncement reports whether the list changed; only then does the view jump to the
        // top.
        boolean announcementsChanged = adapter.upsertAnnouncement(announcement);
        if (announcementsChanged) getBinding().recyclerAnnouncements.scrollToPosition(0);
    }

    @Override
    public void showLoading() {
        adapter.hideLoadMore();
        LinearLayout layoutError = getBinding().layoutError;
        ViewUtils.setVisible(layoutError, false);

        // With no items the swipe spinner shows; with, say, one page already loaded, a progress
        // row shows inside the list instead.
        if (adapter.isEmpty()) getBinding().swipeRoot.setRefreshing(true);
        else adapter.showProgress();
    }

    @Override
    public void hideLoading() {
        getBinding().swipeRoot.setRefreshing(false);
        adapter.hideProgress();
    }

    @Override
    public void handleError() {
        LinearLayout layoutError = getBinding().layoutError;
        // The full error layout appears only when nothing is loaded. Otherwise a load-more retry
        // row is added to the end of the existing list, and the empty text is hidden in both
        // cases.
        ViewUtils.setVisible(layoutError, adapter.isEmpty());
        ConstraintLayout layoutEmpty = getBinding().textEmpty.getRoot();
        ViewUtils.setVisible(layoutEmpty, false);

        if (adapter.isEmpty()) adapter.hideLoadMore();
        else adapter.showLoadMore();
    }

    @Override
    public void clearData() {
        adapter.reset();
        // The scroll listener is reset along with the adapter, so no paging state carries over
        // from the old list.
        pageScrollListener.reset();
    }

    @Override
    public void addData(List data) {
        LinearLayout layoutError = getBinding().layoutError;
        ViewUtils.setVisible(layoutError, false);

        adapter.mergeAnnouncements(data);
        ConstraintLayout layoutEmpty = getBinding().textEmpty.getRoot();
        // The empty text is checked after the merge, so a first page with zero items shows it.
        ViewUtils.setVisible(layoutEmpty, adapter.isEmpty());
    }

    @Override
    public void onAnnouncementClick(AnnouncementViewModel announcement) {
        presenter.openAnnouncement(announcement);
    }

    @Override
    public int titleRes() {
        return R.string.announcements;
    }

    @Override
    public void finishLoadingPage() {
        // This releases the scroll listener, so the next end-of-list scroll can ask for another
        // page.
        pageScrollListener.finishLoading();
    }

    @Override
    public void showMessage(NoticeType type, String message) {
        snackbarDelegate.show(type, message);
    }

    public static final class Companion {
    }

}
