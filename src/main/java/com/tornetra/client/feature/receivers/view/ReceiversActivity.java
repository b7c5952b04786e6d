/*
 * Receivers screen: it wires the toolbar, list, retry button, clear icon and search field to
 * ReceiversPresenter and renders the loading, list, empty and retry states the presenter pushes.
 * Moxy gets the presenter through providePresenter, which takes it from the injected Provider.
 * Search text reaches the presenter only after 400 ms without typing, while the clear icon follows
 * every keystroke. Row checks go to updateSelection together with the adapter's current items, and
 * the menu's submit action calls submitReceivers. Injected fields are read through getters that
 * throw if injection has not yet run.
 */
package com.tornetra.client.feature.receivers.view;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;
import com.tuyenmonkey.mkloader.MKLoader;

import ui.groups.GroupedItemsAdapter;
import app.analytics.Screen;
import app.ui.RxBindingsKt;
import app.ui.binding.ReceiverBinding;
import app.navigation3.Navigator;
import app.receivers.ReceiversView;
import threading.RxSchedulers;
import k4.NoticeType;
import k4.SnackbarDelegate;
import app.viewmodel.ReceiverViewModel;
import ui.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Inject;
import javax.inject.Provider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import org.jetbrains.annotations.NotNull;

import ru.tornetra.nschool.R;

public final class ReceiversActivity extends BaseToolbarActivity implements ReceiversView, GroupedItemsAdapter.ItemClickListener {

    @Inject
    public RxSchedulers schedulers;
    @Inject
    public Navigator navigator;
    /**
     * Raw Provider; providePresenter casts what it returns to ReceiversPresenter.
     */
    @Inject
    public Provider providerPresenter;
    @Inject
    public GroupedItemsAdapter adapterReceiver;
    @Inject
    public SnackbarDelegate snackbarDelegate;

    @InjectPresenter
    public ReceiversPresenter presenter;

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from one
     * thread, here the UI thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ReceiversActivity$ViewBindingFactory(this));

    @Override
    public void initViews() {
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");

        setupToolbar(toolbar);
        String string = getString(R.string.to_title);
        Intrinsics.checkNotNullExpressionValue(
            string, "getString(R.string.to_title)");

        setToolbarTitle(string);

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getReceiverAdapter());

        Button tryToRefresh = getBinding().tryToRefresh;
        Intrinsics.checkNotNullExpressionValue(tryToRefresh, "binding.tryToRefresh");
        // The retry button reruns the full group load, including the loading indicator.
        Disposable d = RxBindingsKt.viewClicks(tryToRefresh).subscribe(it ->
            onRetryClicked(ReceiversActivity.this, it));
        Intrinsics.checkNotNullExpressionValue(
            d, "binding.tryToRefresh.cli…nter.getGroupReceiver() }");
        DisposableKt.addTo(d, getDisposables());

        ImageView imgClose = getBinding().imgClose;
        Intrinsics.checkNotNullExpressionValue(imgClose, "binding.imgClose");
        d = RxBindingsKt.viewClicks(imgClose).subscribe(it ->
            clearSearchText(ReceiversActivity.this, it));
        Intrinsics.checkNotNullExpressionValue(
            d, "binding.imgClose.click()…ng.edSearch.setText(\"\") }");
        DisposableKt.addTo(d, getDisposables());

        EditText edSearch = getBinding().edSearch;
        Intrinsics.checkNotNullExpressionValue(edSearch, "binding.edSearch");
        // doOnNext sits before debounce so the clear icon reacts at once. debounce emits only
        // after 400 ms of quiet: typing "a" then "ab" quickly gives one search for "ab". observeOn
        // moves delivery back to the UI thread because timed debounce emits on the computation
        // scheduler.
        d = RxBindingsKt.textChanges2(edSearch)
            .doOnNext(it -> updateClearIconVisibility(ReceiversActivity.this, (String) it))
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(getSchedulers().ui())
            .subscribe(it -> searchUsers(ReceiversActivity.this, (String) it));

        Intrinsics.checkNotNullExpressionValue(
            d, "binding.edSearch.textCha…rchUsers(it.toString()) }");
        DisposableKt.addTo(d, getDisposables());

        getEventLogger().trackScreen(Screen.RECEIVERS);
    }

    /**
     * Subscribes to the submit item's clicks each time the menu is created, and returns true so
     * the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_receiver, menu);

        Disposable d;
        if (menu != null) {
            MenuItem submit = menu.findItem(R.id.action_submit);
            if (submit != null) {
                Observable click = RxBindingsKt.menuItemClicks(submit);
                if (click != null) {
                    d = click.subscribe(it -> onSubmitClicked(ReceiversActivity.this, it));
                    if (d != null) {
                        DisposableKt.addTo(d, getDisposables());
                    }
                }
            }
        }

        return true;
    }

    /**
     * Only hides the progress bar; the empty text and retry layout keep whatever state was last
     * set.
     */
    @Override
    public void hideLoading() {
        MKLoader progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ViewUtils.setVisible(progressBar, false);
    }

    /**
     * Hides the empty text and the retry layout so only the progress bar shows while loading.
     */
    @Override
    public void showLoading() {
        ConstraintLayout textEmpty = getBinding().textEmpty.getRoot();
        Intrinsics.checkNotNullExpressionValue(textEmpty, "binding.textEmpty.root");
        ViewUtils.setVisible(textEmpty, false);
        MKLoader progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ViewUtils.setVisible(progressBar, true);
        LinearLayout refresh = getBinding().layoutRetry;
        Intrinsics.checkNotNullExpressionValue(refresh, "binding.layoutRetry");
        ViewUtils.setVisible(refresh, false);
    }

    @Override
    public void displayReceivers(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // Не отображаем сообщение, если нет данных, но произошла ошибка
        if (getBinding().layoutRetry.getVisibility() != View.VISIBLE) {
            ConstraintLayout textEmpty = getBinding().textEmpty.getRoot();
            Intrinsics.checkNotNullExpressionValue(textEmpty, "binding.textEmpty.root");
            // Empty text appears only for an empty list; the adapter items are replaced either
            // way.
            ViewUtils.setVisible(textEmpty, list.isEmpty());
        }
        getReceiverAdapter().setItems(list);
    }

    @Override
    public void updateItem(int position, @NonNull ReceiverViewModel receiverViewModel) {
        Intrinsics.checkNotNullParameter(receiverViewModel, "receiverViewModel");
        getReceiverAdapter().updateItem(position, receiverViewModel);
    }

    /**
     * The retry layout appears only when the adapter has no items, so a list already on screen
     * stays in place after an error.
     */
    @Override
    public void handleError() {
        ConstraintLayout textEmpty = getBinding().textEmpty.getRoot();
        Intrinsics.checkNotNullExpressionValue(textEmpty, "binding.textEmpty.root");
        ViewUtils.setVisible(textEmpty, false);
        LinearLayout refresh = getBinding().layoutRetry;
        Intrinsics.checkNotNullExpressionValue(refresh, "binding.layoutRetry");
        ViewUtils.setVisible(refresh, getReceiverAdapter().isEmpty());
    }

    @Override
    public void showMessage(@NotNull NoticeType type, @NotNull String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void onItemClick(@NotNull String id, boolean checked) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Passes the adapter's own item list, so the presenter's setSelected and updateItem calls
        // act on the rows being shown.
        getPresenter().updateSelection(id, checked, getReceiverAdapter().getItems());
    }

    /**
     * Called by the Moxy binder's createPresenter. The cast fails if the Provider yields any other
     * type.
     */
    public final ReceiversPresenter providePresenter() {
        Object value = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(value, "providerPresenter.get()");
        return (ReceiversPresenter) value;
    }

    @NotNull
    @Override
    public Navigator getNavigator() {
        Navigator value = navigator;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return value;
    }

    /**
     * Like the other getters below, it throws UninitializedPropertyAccessException when read
     * before dependency injection has filled the field.
     */
    @NotNull
    public final RxSchedulers getSchedulers() {
        RxSchedulers value = schedulers;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        }
        return value;
    }

    @NotNull
    public final GroupedItemsAdapter getReceiverAdapter() {
        GroupedItemsAdapter value = adapterReceiver;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterReceiver");
        }
        return value;
    }

    @NotNull
    public final Provider getProviderPresenter() {
        Provider value = providerPresenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        }
        return value;
    }

    @NotNull
    public final ReceiversPresenter getPresenter() {
        ReceiversPresenter value = presenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return value;
    }

    @NotNull
    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate value = snackbarDelegate;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        }
        return value;
    }

    @NotNull
    @Override
    public ReceiverBinding getBinding() {
        // The first call inflates the layout through ReceiversActivity$ViewBindingFactory; later
        // calls return the same binding.
        return (ReceiverBinding) binding.getValue();
    }

    /**
     * Static helpers called from the Rx lambdas in initViews and onCreateOptionsMenu, with the
     * activity passed in as this$0.
     */
    public static final void onSubmitClicked(ReceiversActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().submitReceivers();
    }

    public static final void onRetryClicked(ReceiversActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().loadReceiverGroups();
    }

    public static final void clearSearchText(ReceiversActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().edSearch.setText("");
    }

    public static final void updateClearIconVisibility(ReceiversActivity this$0, String text) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageView imgClose = this$0.getBinding().imgClose;
        Intrinsics.checkNotNullExpressionValue(imgClose, "binding.imgClose");
        Intrinsics.checkNotNullExpressionValue(text, "it");
        // The clear icon is visible only while the search field holds at least one character.
        ViewUtils.setVisible(imgClose, text.length() > 0);
    }

    public static final void searchUsers(ReceiversActivity this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The presenter ignores this call until the first group load has succeeded.
        this$0.getPresenter().searchUsers(it.toString());
    }
}
