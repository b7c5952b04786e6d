/*
 * Shows one week of the diary in a swipe-to-refresh list and handles taps on its items.
 * Companion.newInstance puts the week period into the arguments, createPresenter copies it into
 * the injected presenter, and the presenter then drives the view through showLoading, showDiary,
 * hideLoading and handleError. Pull-to-refresh and the retry button both call loadDiary. A file
 * tap opens a FileBottomSheetDialog whose result comes back through a child fragment result
 * listener. A homework tap opens a HomeworkBottomSheet whose chosen links come back through
 * onUrlSelected and go to the presenter's router.
 */
package com.tornetra.client.feature.diaryPage.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.BaseFragment;
import app.diary.delegates.HomeworkDelegate;
import app.diary.delegates.OnlineLessonDelegate;
import app.diary.ui.DiaryAdapter;
import app.diary5.DiaryPageView;
import app.files.adapter.FileListAdapter;
import app.files.adapter.UrlListAdapter;
import k4.NoticeType;
import k4.SnackbarDelegate;
import app.ui.RxBindingsKt;
import app.ui.binding.FragmentDiaryPageBinding;
import app.ui2.ClipboardCopier;
import ui.ViewUtils;
import ui.diary.homework.HomeworkBottomSheet;

import com.tornetra.client.common.bottomsheet.FileBottomSheetDialog;
import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import com.tornetra.client.model.FileViewModel;
import com.tornetra.client.model.diary.DiaryViewType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collection;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

public final class DiaryPageFragment extends BaseFragment implements DiaryPageView,
        HasAndroidInjector, FileListAdapter.FileClickListener, HomeworkDelegate.HomeworkClickListener,
        UrlListAdapter.UrlClickListener, OnlineLessonDelegate.OnlineLessonClickListener {

    /**
     * Holds the factory; creating the fragment through companion.newInstance makes sure the week
     * period is in its arguments.
     */
    public static final DiaryPageFragment.Companion companion = new DiaryPageFragment.Companion();

    /**
     * These fields are assigned from outside this class; reading any of them through its getter
     * before that throws UninitializedPropertyAccessException.
     */
    public DispatchingAndroidInjector supportFragmentInjector;
    public Provider presenterProvider;
    public SnackbarDelegate snackbarDelegate;
    public ClipboardCopier clipboardDelegate;
    /**
     * Filled by Moxy through the presenters binder, which calls createPresenter.
     */
    @InjectPresenter
    public DiaryPagePresenter presenter;
    /**
     * Lazy with no synchronization, so only one thread should read it; the first getBinding call
     * inflates the layout.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DiaryPageFragment$BindingInitializer(this));
    /**
     * Holds the file sheet currently on screen so onBottomSheetResult can dismiss it and then
     * clear the reference.
     */
    public FileBottomSheetDialog bottomSheetDialog;

    /**
     * Assigned from outside this class; onViewCreated reads it through getAdapter, which throws if
     * it is still null.
     */
    public DiaryAdapter adapter;

    /**
     * Holds the last homework sheet opened, so onUrlSelected can dismiss it after a link is
     * chosen.
     */
    public HomeworkBottomSheet homeworkDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentDiaryPageBinding binding = this.getBinding();
        binding.layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
        DiaryPageFragment fragment = this;
        // Swipe refresh runs a full reload; the presenter turns the spinner on and off through
        // showLoading and hideLoading.
        binding.layoutRefresh.setOnRefreshListener(() -> {
            refreshDiary(fragment);
        });
        RecyclerView recycler = binding.recyclerDiary;
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(this.getAdapter());
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so
        // updated items are redrawn in place without a cross-fade; any other animator is left as
        // it is.
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator;
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        Button buttonRefresh = binding.buttonRefresh;
        Intrinsics.checkNotNullExpressionValue(buttonRefresh, "buttonRefresh");
        Disposable clicks = RxBindingsKt.viewClicks(buttonRefresh).subscribe((click) -> {
            retryLoad(fragment, click);
        });
        Intrinsics.checkNotNullExpressionValue(clicks, "buttonRefresh.click()\n  \u2026 { presenter.getDiary() }");
        // Adding the click subscription to the fragment's disposables means retry clicks stop
        // reaching the presenter once those disposables are cleared.
        DisposableKt.addTo(clicks, this.getDisposables());
        // Registered on the child fragment manager with this fragment as lifecycle owner; results
        // arrive only for this request key, which the file sheet must send with.
        this.getChildFragmentManager().setFragmentResultListener("com.tornetra.client.common.bottomsheet.dialogResultKey",
                this, (requestKey, result) -> {
                    onBottomSheetResult(fragment, requestKey, result);
                });

    }

    @Override
    public FragmentDiaryPageBinding getBinding() {
        return (FragmentDiaryPageBinding) binding.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when adapter was never assigned; the return
     * after the throw is never reached.
     */
    public final DiaryAdapter getAdapter() {
        DiaryAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    public final DispatchingAndroidInjector requireFragmentInjector() {
        DispatchingAndroidInjector injector = this.supportFragmentInjector;
        if (injector != null) {
            return injector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
            return null;
        }
    }

    public final Provider getPresenterProvider() {
        Provider provider = this.presenterProvider;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
            return null;
        }
    }

    public final DiaryPagePresenter getPresenter() {
        DiaryPagePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate delegate = this.snackbarDelegate;
        if (delegate != null) {
            return delegate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
            return null;
        }
    }

    public final ClipboardCopier getClipboardDelegate() {
        ClipboardCopier clipboard = this.clipboardDelegate;
        if (clipboard != null) {
            return clipboard;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardDelegate");
            return null;
        }
    }

    @Override
    public AndroidInjector androidInjector() {
        return (AndroidInjector) this.requireFragmentInjector();
    }

    /**
     * Called by Moxy through the presenters binder. If there are no arguments or no
     * BUNDLE_WEEK_PERIOD entry, the week period is null and loadDiary sends an empty string in its
     * place.
     */
    public final DiaryPagePresenter createPresenter() {
        Object provided = this.getPresenterProvider().get();
        Intrinsics.checkNotNullExpressionValue(provided, "presenterProvider.get()\n…LE_WEEK_PERIOD)\n        }");
        Object created = provided;
        DiaryPagePresenter presenter = (DiaryPagePresenter) created;
        Bundle arguments = this.getArguments();
        String weekPeriod = arguments != null ? arguments.getString("BUNDLE_WEEK_PERIOD") : null;
        presenter.setWeekPeriod(weekPeriod);
        return (DiaryPagePresenter) provided;
    }

    @Override
    public void hideLoading() {
        this.getBinding().layoutRefresh.setRefreshing(false);
    }

    /**
     * Hides both the empty view and the error view while loading, so no earlier message stays
     * under the spinner. showDiary and handleError then decide what to show again.
     */
    @Override
    public void showLoading() {
        FragmentDiaryPageBinding binding = this.getBinding();
        binding.layoutRefresh.setRefreshing(true);
        ConstraintLayout emptyRoot = binding.textEmpty.getRoot();
        Intrinsics.checkNotNullExpressionValue(emptyRoot, "textEmpty.root");
        ViewUtils.setVisible(emptyRoot, false);
        LinearLayout layoutError = binding.layoutError;
        Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
        ViewUtils.setVisible(layoutError, false);
    }

    /**
     * For an empty list, shows the empty view. For a non-empty list, the empty view keeps whatever
     * state it already has, which is hidden after showLoading. In both cases the adapter receives
     * a mutable copy of the list.
     */
    @Override
    public void showDiary(List diary) {
        Intrinsics.checkNotNullParameter(diary, "diary");
        if (diary.isEmpty()) {
            ConstraintLayout emptyRoot = this.getBinding().textEmpty.getRoot();
            Intrinsics.checkNotNullExpressionValue(emptyRoot, "binding.textEmpty.root");
            ViewUtils.setVisible(emptyRoot, true);
        }

        RecyclerView.Adapter currentAdapter = this.getBinding().recyclerDiary.getAdapter();
        this.getBinding().recyclerDiary.setAdapter(currentAdapter);
        this.getAdapter().updateItems(CollectionsKt.toMutableList((Collection) diary));
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.getSnackbarDelegate().show(type, text);
    }

    @Override
    public void onFileClick(FileViewModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileBottomSheetDialog.Companion dialogCompanion = FileBottomSheetDialog.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // mask 4 leaves the third argument at its default
        this.bottomSheetDialog = FileBottomSheetDialog.Companion.create$default(dialogCompanion, context, file, null, 4, null);
        // The sheet is kept in bottomSheetDialog so the result handler can dismiss it later.
        FileBottomSheetDialog dialog = this.bottomSheetDialog;
        if (dialog != null) {
            dialog.show(this.getChildFragmentManager(), "FileBottomSheetDialog");
        }

    }

    /**
     * Shows the error layout only when the adapter holds no items, so a failed refresh keeps
     * entries that are already loaded on screen without the error panel.
     */
    @Override
    public void handleError() {
        LinearLayout layoutError = this.getBinding().layoutError;
        Intrinsics.checkNotNullExpressionValue(layoutError, "binding.layoutError");
        ViewUtils.setVisible(layoutError, this.getAdapter().getItemCount() == 0);
    }

    /**
     * This fragment becomes the sheet's link listener, so links chosen in the sheet arrive in
     * onUrlSelected, and copy actions go to the clipboard delegate.
     */
    @Override
    public void onHomeworkClick(DiaryViewType.Homework homework) {
        Intrinsics.checkNotNullParameter(homework, "homework");
        HomeworkBottomSheet dialog = HomeworkBottomSheet.companion.newInstance(homework);
        dialog.setLinkListener(this);
        dialog.setCopyCallback(this.getClipboardDelegate());
        this.homeworkDialog = dialog;
        dialog.show(this.getChildFragmentManager(), "HomeworkBottomSheetDialog");
    }

    /**
     * Navigates to the link first, then closes the homework sheet if one has been opened.
     */
    @Override
    public void onUrlSelected(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.getPresenter().openLink(url);
        BottomSheetDialogFragment dialog = this.homeworkDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Status filtering is done in the presenter, where only a started lesson opens its link.
     */
    @Override
    public void onOnlineLessonClick(DiaryViewType.OnlineLesson info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.getPresenter().onItemClick(info);
    }

    public static final void refreshDiary(DiaryPageFragment fragment) {
        fragment.getPresenter().loadDiary();
    }

    /**
     * The click value is ignored; a retry click and pull-to-refresh run the same full reload.
     */
    public static final void retryLoad(DiaryPageFragment fragment, Object click) {
        fragment.getPresenter().loadDiary();
    }

    /**
     * Decodes the result using this fragment's class simple name and the request key, then lets
     * FileBottomSheetDialog act on it with the clipboard and context, sending any URL to the
     * presenter's openLink. Afterwards it dismisses the file sheet if one is still held and drops
     * the reference.
     */
    public static final void onBottomSheetResult(DiaryPageFragment fragment, String key, Bundle bundle) {
        FileBottomSheetDialog.Companion dialogCompanion = FileBottomSheetDialog.Companion;
        Object simpleName = fragment.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        FileBottomSheetDialog.DialogResult res = dialogCompanion.getDialogResult((String) simpleName, key, bundle);
        ClipboardCopier clipboard = fragment.getClipboardDelegate();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FileBottomSheetDialog.Companion.handleDialogResult(res, fragment, clipboard, context,
                (Function1<String, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "url");
                    fragment.getPresenter().openLink(it);
                    return Unit.INSTANCE;
                });

        BottomSheetDialogFragment dialog = fragment.bottomSheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        fragment.bottomSheetDialog = null;
    }

    public static final class Companion {

        /**
         * Stores the week period under BUNDLE_WEEK_PERIOD, the same key createPresenter reads, so
         * it stays with the fragment's arguments when the fragment is re-created.
         */
        public final DiaryPageFragment newInstance(String weekPeriod) {
            Intrinsics.checkNotNullParameter(weekPeriod, "weekPeriod");
            DiaryPageFragment fragment = new DiaryPageFragment();
            Bundle arguments = new Bundle();
            arguments.putString("BUNDLE_WEEK_PERIOD", weekPeriod);
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion() {
        }
    }
}
