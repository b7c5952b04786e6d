/*
 * Shows the school search screen and relays its input to SchoolsPresenter. initViews sets up the
 * toolbar, the list, the search box and the clear button. Text edits flow through an Rx pipeline:
 * it updates the clear button and the empty-query hint at once and, after a 400 ms pause, asks the
 * presenter to search. The presenter calls back through the SchoolsView methods to toggle the
 * loader, the hint, the not-found text and the list. onSchoolClick passes the chosen domain to
 * authorize. The getters for injected fields throw if injection has not set them yet.
 */
package com.tornetra.client.feature.schools.view;

import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Screen;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;
import com.tuyenmonkey.mkloader.MKLoader;

import app.ui.binding.SchoolsActivityBinding;

import ui.divider.DividerDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ru.tornetra.nschool.R;

import app.ui.RxBindingsKt;

import threading.RxSchedulers;

import schools.SchoolClickListener;
import schools.SchoolsAdapter;

import ui.schools.SchoolsView;

import ui.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SchoolsActivity extends BaseToolbarActivity implements SchoolsView, SchoolClickListener {
    public Provider<SchoolsPresenter> providerPresenter;

    public RxSchedulers schedulers;

    public Navigator navigator;

    public SchoolsAdapter schoolsAdapter;

    public SnackbarDelegate snackbarDelegate;

    @InjectPresenter
    public SchoolsPresenter presenter;

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so this binding expects to be read from a single
     * thread.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this));

    @Override
    public void initViews() {
        Toolbar toolbar = this.getBinding().toolbar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar.toolbar");
        this.setupToolbar(toolbar);
        this.setTitle(R.string.schools);
        this.setupRecyclerView();
        this.setupSearch();
        this.setupClearButton();
        this.getEventLogger().trackScreen(Screen.SCHOOL_SEARCH);
    }

    @Override
    public void showSchools(List schools) {
        Intrinsics.checkNotNullParameter(schools, "schools");
        // The items are copied into a new mutable list before reaching the adapter, so the adapter
        // never holds the caller's list.
        this.getSchoolsAdapter().replaceItems(CollectionsKt.toMutableList((Collection)schools));
    }

    /**
     * Used when the trimmed query is empty: shows the search hint and hides the not-found text.
     */
    public void showEmptyQueryHint() {
        TextView textView = this.getBinding().textSearchDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textSearchDesc");
        ViewUtils.setVisible(textView, true);
        textView = this.getBinding().textNotFound;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textNotFound");
        ViewUtils.setVisible(textView, false);
    }

    @Override
    public void handleError() {
        SchoolsView.SchoolsViewHelper.handleError(this);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.getSnackbarDelegate().show(type, text);
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        // Throws UninitializedPropertyAccessException while injection has not set the field. The
        // other injected getters below follow the same pattern.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        return navigator;
    }

    @Override
    public void hideLoading() {
        // Only the loader is hidden here. Which text becomes visible is decided by the calls
        // around it, for example showNotFoundMessage after an error or an empty result.
        MKLoader loader = this.getBinding().loader;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        ViewUtils.setVisible(loader, false);
    }

    @Override
    public void showLoading() {
        // Both messages are hidden while loading so that only the loader shows. hideLoading does
        // not bring them back.
        TextView textView = this.getBinding().textNotFound;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textNotFound");
        ViewUtils.setVisible(textView, false);
        textView = this.getBinding().textSearchDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textSearchDesc");
        ViewUtils.setVisible(textView, false);
        MKLoader loader = this.getBinding().loader;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        ViewUtils.setVisible(loader, true);
    }

    @Override
    public void showNotFoundMessage() {
        TextView textView = this.getBinding().textSearchDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textSearchDesc");
        ViewUtils.setVisible(textView, false);
        textView = this.getBinding().textNotFound;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textNotFound");
        ViewUtils.setVisible(textView, true);
    }

    /**
     * A tapped school row: the presenter stores the school for the log-in and goes back to it.
     */
    @Override
    public void onSchoolClick(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        // authorize runs asynchronously. Navigation happens only after the domain has been saved,
        // and a failure is silently dropped.
        this.getPresenter().authorize(domain);
    }

    @Override
    public SchoolsActivityBinding getBinding() {
        // BindingFactory only ever returns a SchoolsActivityBinding, which is the type this cast
        // expects.
        return (SchoolsActivityBinding)this.binding$delegate.getValue();
    }

    public final SchoolsPresenter getPresenter() {
        SchoolsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final Provider getProviderPresenter() {
        Provider providerPresenter = this.providerPresenter;
        if (providerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        }

        return providerPresenter;
    }

    public final RxSchedulers getSchedulers() {
        RxSchedulers schedulers = this.schedulers;
        if (schedulers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        }

        return schedulers;
    }

    public final SchoolsAdapter getSchoolsAdapter() {
        SchoolsAdapter schoolsAdapter = this.schoolsAdapter;
        if (schoolsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schoolsAdapter");
        }

        return schoolsAdapter;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        }

        return snackbarDelegate;
    }

    public final void setupRecyclerView() {
        RecyclerView recycleView = this.getBinding().recyclerSchools;

        // The adapter is attached once, here. Later results only replace its items through
        // showSchools.
        recycleView.setAdapter(this.getSchoolsAdapter());

        recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext()));

        // The divider is added only if the drawable resolves; otherwise the list has no
        // separators. getDimension converts the 20dp margin to pixels, and that value becomes the
        // divider's offset.
        Drawable drawable = ContextCompat.getDrawable(recycleView.getContext(), R.drawable.line_divider);
        if (drawable != null) {
            Intrinsics.checkNotNullExpressionValue(drawable, "it");
            float offset = recycleView.getContext().getResources().getDimension(R.dimen.margin_20dp);
            DividerDecoration decor = new DividerDecoration(drawable, offset);
            recycleView.addItemDecoration(decor);
        }
    }

    public final void setupSearch() {
        EditText editSearch = this.getBinding().editSearch;
        Intrinsics.checkNotNullExpressionValue(editSearch, "binding.editSearch");

        // Every text change first updates the clear button and the empty-query hint without delay.
        // debounce then waits for 400 ms with no new text, so typing "abc" quickly produces one
        // search for "abc" and not three.
        Disposable disposable = RxBindingsKt.textChanges2(editSearch)
            .doOnNext(query -> updateClearButton(this, (String) query))
            .doOnNext(query -> handleEmptyQuery(this, (String) query))
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(this.getSchedulers().ui())
            .filter(query -> isNotBlank((String) query))
            .subscribe(query -> onSearchQueryChanged(this, (String) query));

        Intrinsics.checkNotNullExpressionValue(disposable, "binding.editSearch.textC\u2026enter.searchSchools(it) }");
        // The subscription joins the activity's disposables, so it is disposed along with them.
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    public final void setupClearButton() {
        ImageView clearButton = this.getBinding().imageClear;

        Intrinsics.checkNotNullExpressionValue(clearButton, "binding.imageClear");

        // The click value is ignored; every click clears the text. The empty text then flows
        // through the setupSearch pipeline, which hides this button and shows the hint.
        Function1 onClick = new Function1() {
            public final void clearSearchText(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getBinding().editSearch.setText("");
            }

            @Override
            public Object invoke(Object it) {
                clearSearchText(it);
                return Unit.INSTANCE;
            }
        };

        // Only the onNext callback is given; onError and onComplete are the default handlers (an
        // error goes to RxJavaPlugins).
        Disposable disposable = SubscribersKt.subscribeBy(RxBindingsKt.viewClicks(clearButton), throwable -> {
            io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException((Throwable) throwable));
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, onClick);

        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Called through SchoolsActivity$$PresentersBinder whenever Moxy needs a presenter instance.
     * The instance comes from the injected Provider.
     */
    public final SchoolsPresenter providePresenter() {
        Object presenter = this.getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(presenter, "providerPresenter.get()");
        return (SchoolsPresenter)presenter;
    }

    public static final boolean isNotBlank(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Trims whitespace before measuring the length, so "  a " passes the check while "   " and
        // "" do not.
        int length = StringsKt.trim(it).toString().length();
        return length > 0;
    }

    /**
     * Runs on the ui scheduler after the debounce and the filter, so it always receives a
     * non-blank query.
     */
    public static final void onSearchQueryChanged(SchoolsActivity $this, String it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        SchoolsPresenter presenter = $this.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.searchSchools(it);
    }

    public static final void updateClearButton(SchoolsActivity this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageView imageClear = this$0.getBinding().imageClear;
        Intrinsics.checkNotNullExpressionValue(imageClear, "binding.imageClear");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Uses the raw length, not the trimmed one. For "   " the clear button therefore shows
        // while handleEmptyQuery also shows the hint.
        ViewUtils.setVisible(imageClear, it.length() > 0);
    }

    public static final void handleEmptyQuery(SchoolsActivity this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        byte isEmpty = 0;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Text that is empty after trimming shows the hint, empties the list and cancels any
        // running search. Without the cancel, a late result could refill the list after the user
        // cleared the box.
        if (StringsKt.trim(it).toString().length() == 0) isEmpty = 1;
        if (isEmpty != 0) {
            this$0.showEmptyQueryHint();
            this$0.showSchools(CollectionsKt.emptyList());
            this$0.getPresenter().cancelSearch();
        }
    }
}
