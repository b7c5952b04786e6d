package com.tornetra.client.feature.updates.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;

import app.analytics.Screen;
import app.base.BaseFragment;
import app.ui.RxBindingsKt;
import app.ui.binding.StudentSpinnerContainerBinding;
import app.ui.binding.UpdatesFragmentBinding;

import cache.CacheStore;

import common.counter.ItemCounter;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import javax.inject.Provider;

import k4.NoticeType;
import k4.SnackbarDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.presenter.InjectPresenter;

import paging.PageScrollListener;

import ru.tornetra.nschool.R;

import tooltip.TooltipItemAdapter;
import tooltip.UpdateClickListener;

import ui.SpinnerUtils;
import ui.ViewUtils;
import ui.adapter2.StudentsSpinnerAdapter;

import updates.UpdatesView;

/**
 * The updates feed of a parent's child: a student picker, then the new and changed marks, notes and
 * rebukes, loaded page by page as the list is scrolled. An account that has not paid for the
 * service sees the payment offer instead, which opens the payment page in the browser.
 */
public final class UpdatesFragment extends BaseFragment implements UpdatesView, ItemCounter, UpdateClickListener {
    public static final Companion Companion = new Companion(null);

    public TooltipItemAdapter adapter;
    @InjectPresenter
    public UpdatesPresenter presenter;
    /**
     * Must be injected before Moxy creates the presenter, since providePresenter reads it; the
     * getter throws while it is unset.
     */
    public Provider<UpdatesPresenter> providerPresenter;
    public CacheStore scrollDelegate;
    public SnackbarDelegate snackbarDelegate;
    public StudentsSpinnerAdapter studentsSpinnerAdapter;

    /**
     * -1 means no student chosen yet; showStudents takes the presenter's position (the student saved
     * in the local state) only then, so a user-picked position is kept while the fragment lives.
     */
    public int studentPosition = -1;

    /**
     * One listener for the fragment's whole life, given this as its item counter; clearData resets
     * it and the pagination calls switch it on and off.
     */
    public final PageScrollListener pageScrollListener = new PageScrollListener(this);

    /**
     * NONE takes no lock, so the first getBinding call must not race another thread; the inflated
     * binding is reused on every later call.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingLoader(this));

    @Override
    public UpdatesFragmentBinding getBinding() {
        return (UpdatesFragmentBinding) this.binding.getValue();
    }

    /**
     * Moxy creates the presenter through this method, so each new presenter comes from the injected
     * provider.
     */
    public final UpdatesPresenter providePresenter() {
        UpdatesPresenter presenter = getProviderPresenter().get();
        // Throws if the provider hands back null, before Moxy can store it.
        Intrinsics.checkNotNullExpressionValue(presenter, "providerPresenter.get()");
        return presenter;
    }

    @Override
    public int titleRes() {
        return R.string.updates;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        UpdatesFragmentBinding binding = getBinding();

        StudentSpinnerContainerBinding containerBinding = binding.spinnerContainer;
        containerBinding.spinner.setAdapter(getStudentsSpinnerAdapter());
        // The spinner reports its first selection too, which starts the first load.
        Disposable disposable = RxBindingsKt.spinnerSelections(containerBinding.spinner)
                .filter(value -> isDifferentStudent(this, (Integer) value))
                .subscribe(value -> onStudentSelected(this, (Integer) value));
        // The subscription is kept with the fragment's other disposables, so it ends together with
        // them.
        DisposableKt.addTo(disposable, getDisposables());

        RecyclerView recyclerView = binding.recyclerUpdates;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
        recyclerView.addOnScrollListener(this.pageScrollListener);
        // The second argument is true only for a fresh start; after recreation the saved state is
        // present and it is false.
        getScrollDelegate().attach(recyclerView, savedInstanceState == null);

        // The error, payment and empty views all start hidden until a view call from the presenter
        // shows one.
        ViewUtils.setVisible(binding.layoutError, false);
        ViewUtils.setVisible(binding.layoutPayError, false);
        ViewUtils.setVisible(binding.textEmpty.getRoot(), false);

        binding.layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
        // Pull-to-refresh and the error screen's button both restart the feed through the same
        // reload.
        binding.layoutRefresh.setOnRefreshListener(() -> getPresenter().reload());
        binding.buttonRefresh.setOnClickListener(v -> getPresenter().reload());
        binding.buttonPay.setOnClickListener(v -> getPresenter().requestPaymentUrl());

        getEventLogger().trackScreen(Screen.UPDATES);
    }

    /**
     * A null position never passes, nor one equal to studentPosition, so a selection already
     * loaded, such as the one showStudents sets, does not start a second load.
     */
    public static final boolean isDifferentStudent(UpdatesFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return it != null && it.intValue() != this$0.studentPosition;
    }

    /**
     * A new student starts the feed again from its first page.
     */
    public static final void onStudentSelected(UpdatesFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position is stored first, so a later showStudents keeps it and the filter drops a
        // repeat of it.
        this$0.studentPosition = it.intValue();
        // selectStudent comes before reload so the reload reads the new student from the
        // presenter's state.
        this$0.getPresenter().selectStudent(it.intValue());
        this$0.getPresenter().reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        getScrollDelegate().restore();
    }

    @Override
    public void showStudents(List list, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        boolean isFirst = this.studentPosition == -1;
        if (isFirst) {
            this.studentPosition = i;
        }
        getStudentsSpinnerAdapter().setData(list);
        AppCompatSpinner spinner = getBinding().spinnerContainer.spinner;
        SpinnerUtils.updateClickable(spinner, getStudentsSpinnerAdapter().getCount());
        // Checked against the new count: an empty list, or a position past the end of the list,
        // selects nothing and starts no load.
        if (this.studentPosition >= 0 && this.studentPosition < getStudentsSpinnerAdapter().getCount()) {
            SpinnerUtils.selectItem(spinner, this.studentPosition, false);
            // The spinner does not report the position set here, so the first feed is asked for
            // directly, once the presenter's state names the shown student.
            if (isFirst) {
                getPresenter().selectStudent(this.studentPosition);
                getPresenter().reload();
            }
        }
    }

    @Override
    public void addData(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        UpdatesFragmentBinding binding = getBinding();
        ViewUtils.setVisible(binding.layoutError, false);
        ViewUtils.setVisible(binding.layoutPayError, false);
        // The progress and retry rows sit at the end, so they go before the page is appended.
        getAdapter().hideProgress();
        getAdapter().hideRetry();
        getAdapter().addItems(items);
        // Shown when the list is still empty after the append, e.g. when the first page brings no
        // items.
        ViewUtils.setVisible(binding.textEmpty.getRoot(), getAdapter().isEmpty());
    }

    @Override
    public void finishLoadingPage() {
        this.pageScrollListener.finishLoading();
    }

    @Override
    public void loadNextPage() {
        getPresenter().loadUpdates();
    }

    @Override
    public void clearData() {
        getAdapter().clearItems();
        // Reset together with the items, so the listener's state matches the emptied list.
        this.pageScrollListener.reset();
    }

    @Override
    public void disablePaginationScroll() {
        this.pageScrollListener.setEnabled(false);
    }

    @Override
    public void enablePaginationScroll() {
        this.pageScrollListener.setEnabled(true);
    }

    /**
     * The feed is not paid for: the list and the error give way to the payment offer.
     */
    @Override
    public void showNeedToPayError() {
        UpdatesFragmentBinding binding = getBinding();
        // Rows already in the adapter are not cleared here; only the retry row and the error and
        // empty views give way.
        getAdapter().hideRetry();
        ViewUtils.setVisible(binding.layoutError, false);
        ViewUtils.setVisible(binding.textEmpty.getRoot(), false);
        ViewUtils.setVisible(binding.layoutPayError, true);
    }

    /**
     * The pull-to-refresh spinner is used for an empty list; otherwise a progress row is added
     * below the loaded rows.
     */
    @Override
    public void showLoading() {
        UpdatesFragmentBinding binding = getBinding();
        ViewUtils.setVisible(binding.layoutError, false);
        ViewUtils.setVisible(binding.layoutPayError, false);
        // Any retry row goes first, so a retry row and a progress row never show together.
        getAdapter().hideRetry();
        if (getAdapter().isEmpty()) {
            binding.layoutRefresh.setRefreshing(true);
        } else {
            getAdapter().showProgress();
        }
    }

    @Override
    public void hideLoading() {
        // Both indicators are hidden, as showLoading may have used either one.
        getBinding().layoutRefresh.setRefreshing(false);
        getAdapter().hideProgress();
    }

    /**
     * An empty list shows the full error with its retry button; loaded rows stay and get a retry row
     * at the end.
     */
    @Override
    public void handleError() {
        UpdatesFragmentBinding binding = getBinding();
        // The empty text is hidden so it never shows along with the error view.
        ViewUtils.setVisible(binding.textEmpty.getRoot(), false);
        boolean isEmpty = getAdapter().isEmpty();
        ViewUtils.setVisible(binding.layoutError, isEmpty);
        if (!isEmpty) {
            getAdapter().showRetry();
        }
    }

    @Override
    public void showMessage(NoticeType type, String msg) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(msg, "msg");
        getSnackbarDelegate().show(type, msg);
    }

    /**
     * The retry row at the end of the list asks for the page that failed.
     */
    @Override
    public void onUpdateClick() {
        getAdapter().hideRetry();
        getPresenter().loadUpdates();
    }

    /**
     * Like the getters below, throws UninitializedPropertyAccessException while the field is
     * unset; the return after it is never reached.
     */
    public final UpdatesPresenter getPresenter() {
        UpdatesPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider<UpdatesPresenter> getProviderPresenter() {
        Provider<UpdatesPresenter> provider = this.providerPresenter;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    public final TooltipItemAdapter getAdapter() {
        TooltipItemAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final CacheStore getScrollDelegate() {
        CacheStore cacheStore = this.scrollDelegate;
        if (cacheStore != null) {
            return cacheStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrollDelegate");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate delegate = this.snackbarDelegate;
        if (delegate != null) {
            return delegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    public final StudentsSpinnerAdapter getStudentsSpinnerAdapter() {
        StudentsSpinnerAdapter spinnerAdapter = this.studentsSpinnerAdapter;
        if (spinnerAdapter != null) {
            return spinnerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("studentsSpinnerAdapter");
        return null;
    }

    /**
     * Inflates the fragment's view binding with the fragment's own inflater, once, on first access.
     */
    public static final class BindingLoader extends Lambda implements Function0 {
        public final Fragment fragment;

        public BindingLoader(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewBinding invoke() {
            LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            return UpdatesFragmentBinding.inflate(layoutInflater);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
