/*
 * Shows a paged, filterable message list and passes user actions to MessageListPresenter. The
 * presenter calls back through the MessageListView methods to add, clear or update rows and to
 * switch loading, empty and error states. The adapter, layout manager, scroll cache, snackbar,
 * filter source and presenter provider are public fields that this class never assigns, and each
 * getter throws if its field is still unset. onViewCreated wires the RecyclerView and the refresh
 * controls. onResume sends the current filter to the presenter and subscribes to later changes,
 * and onPause ends that subscription.
 */
package com.tornetra.client.feature.messageList.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;

import app.ui.binding.MessageListBinding;

import ui.ViewUtils;

import search.filter.FilterSource;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mail.message.MessageFolderType;

import app.messagelist.MessageListView;

import app.messages.ui.MessageClickHandler;
import app.messages.ui.MessagesAdapter;

import moxy.presenter.InjectPresenter;

import paging.PageScrollListener;

import ru.tornetra.nschool.R;

import cache.CacheStore;

import k4.NoticeType;
import k4.SnackbarDelegate;

import app.viewmodel.MessageViewModel;

public final class MessageListFragment extends BaseFragment implements MessageListView, MessageClickHandler {
    public static final Companion Companion = new Companion(null);
    public SnackbarDelegate snackbarDelegate;
    public FilterSource messagesFilterObserver;
    public CacheStore scrollDelegate;
    public LinearLayoutManager layoutManager;
    public MessagesAdapter adapter;
    public Provider<MessageListPresenter> presenterProvider;
    /**
     * Created in onResume and disposed in onPause, so filter changes reach the presenter only
     * between those calls.
     */
    public Disposable presenterDisposable;
    /**
     * clearData resets this listener and finishLoadingPage tells it a page request has ended.
     */
    public final PageScrollListener pageScrollListener = new PageScrollListener(this);
    @InjectPresenter
    public MessageListPresenter presenter;
    /**
     * NONE does no locking, so the first getBinding call must not race with another thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageListFragment$BindingInflater(this));

    /**
     * Target of the filter subscription made in onResume; the not-null check throws if the source
     * emits null.
     */
    public static final void onFilterChanged(MessageListFragment this$0, String filter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MessageListPresenter presenter = this$0.getPresenter();
        Intrinsics.checkNotNullExpressionValue(filter, "it");
        presenter.setFilter(filter);
    }

    /**
     * Pull-to-refresh callback registered in onViewCreated; it asks the presenter for a full
     * reload.
     */
    public static final void onRefresh(MessageListFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().reloadMessages();
    }

    /**
     * Retry button handler; it reuses onLoadMore, so the load-more row is hidden before the next
     * page is requested.
     */
    public static final void onRetryClick(MessageListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onLoadMore();
    }

    /**
     * After a failed load, an empty list shows the full-screen error layout and no load-more row.
     * A list that already has rows keeps them, shows the load-more row and keeps the error layout
     * hidden. The empty-list notice is hidden in both cases, so it never sits beside the error.
     */
    @Override
    public void handleError() {
        if (getAdapter().isEmpty()) {
            getAdapter().hideLoadMore();
        } else {
            getAdapter().showLoadMore();
        }
        ConstraintLayout root = getBinding().emptyListMessage.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.emptyListMessage.root");
        ViewUtils.setVisible(root, false);
        LinearLayout layoutError = getBinding().layoutError;
        Intrinsics.checkNotNullExpressionValue(layoutError, "binding.layoutError");
        ViewUtils.setVisible(layoutError, getAdapter().isEmpty());
    }

    /**
     * The list was scrolled to its end: the next page is asked for.
     */
    @Override
    public void loadNextPage() {
        getPresenter().loadMessages();
    }

    /**
     * Every getter below follows this pattern: it returns the field or throws
     * UninitializedPropertyAccessException naming it. The return null after the throw call is
     * never reached.
     */
    public final MessagesAdapter getAdapter() {
        MessagesAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public MessageListBinding getBinding() {
        // The first call inflates through MessageListFragment$BindingInflater; later calls return
        // that same binding.
        return (MessageListBinding) binding.getValue();
    }

    public final LinearLayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager != null) {
            return layoutManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        return null;
    }

    @Override
    public void onMessageClicked(MessageViewModel message) {
        Intrinsics.checkNotNullParameter(message, "message");
        getPresenter().openMessage(message);
    }

    public final FilterSource getMessagesFilterObserver() {
        FilterSource messagesFilterObserver = this.messagesFilterObserver;
        if (messagesFilterObserver != null) {
            return messagesFilterObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagesFilterObserver");
        return null;
    }

    public final MessageListPresenter getPresenter() {
        MessageListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider<MessageListPresenter> getPresenterProvider() {
        Provider<MessageListPresenter> presenterProvider = this.presenterProvider;
        if (presenterProvider != null) {
            return presenterProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
        return null;
    }

    @Override
    public void hideLoading() {
        getBinding().refreshLayout.setRefreshing(false);
        getAdapter().hideProgress();
    }

    public final CacheStore getScrollDelegate() {
        CacheStore scrollDelegate = this.scrollDelegate;
        if (scrollDelegate != null) {
            return scrollDelegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrollDelegate");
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

    @Override
    public void finishLoadingPage() {
        this.pageScrollListener.finishLoading();
    }

    /**
     * Moxy reaches this through MessageListFragment$$PresentersBinder when it needs a presenter;
     * the instance comes from the provider.
     */
    public final MessageListPresenter createPresenter() {
        Object presenter = getPresenterProvider().get();
        Intrinsics.checkNotNullExpressionValue(presenter, "presenterProvider.get()");
        return (MessageListPresenter) presenter;
    }

    /**
     * Hides load-more and the error layout first, then picks one indicator. On a first load with
     * no rows, the swipe-refresh spinner turns on. When rows are already present, the adapter
     * shows its progress item and the spinner stays off.
     */
    @Override
    public void showLoading() {
        getAdapter().hideLoadMore();
        LinearLayout layoutError = getBinding().layoutError;
        Intrinsics.checkNotNullExpressionValue(layoutError, "binding.layoutError");
        ViewUtils.setVisible(layoutError, false);
        if (getAdapter().isEmpty()) {
            getBinding().refreshLayout.setRefreshing(true);
        } else {
            getAdapter().showProgress();
        }
    }

    @Override
    public void insertOrUpdateMessage(MessageViewModel message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // When upsertMessage returns true, the list jumps to position 0; when it returns false,
        // the scroll position is kept.
        if (getAdapter().upsertMessage(message)) {
            getBinding().messagesList.scrollToPosition(0);
        }
    }

    @Override
    public void clearData() {
        getAdapter().clear();
        // The scroll listener is reset along with the adapter, so its paging state starts over
        // with the empty list.
        this.pageScrollListener.reset();
    }

    @Override
    public void onLoadMore() {
        // The load-more row is hidden before the request, so it is not shown while that page
        // loads.
        getAdapter().hideLoadMore();
        getPresenter().loadMessages();
    }

    @Override
    public void addData(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // After the merge, the error layout is hidden and the empty notice tracks the adapter. For
        // example, a first page with zero messages leaves the adapter empty and shows the notice.
        getAdapter().mergeMessages(data);
        LinearLayout layoutError = getBinding().layoutError;
        Intrinsics.checkNotNullExpressionValue(layoutError, "binding.layoutError");
        ViewUtils.setVisible(layoutError, false);
        ConstraintLayout root = getBinding().emptyListMessage.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.emptyListMessage.root");
        ViewUtils.setVisible(root, getAdapter().isEmpty());
    }

    @Override
    public void onPause() {
        // The field is null until the first onResume. Disposing before super.onPause stops filter
        // values from reaching the presenter while paused.
        Disposable presenterDisposable = this.presenterDisposable;
        if (presenterDisposable != null) {
            presenterDisposable.dispose();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageListPresenter presenter = getPresenter();
        String query = getMessagesFilterObserver().getQuery();
        // The current query is applied before subscribing, so the presenter starts from it; a null
        // query becomes the empty string.
        presenter.setFilter(query == null ? "" : query);
        // distinctUntilChanged drops consecutive equal queries, so the presenter sees only
        // changes. Each resume makes a new subscription after onPause disposed the old one.
        presenterDisposable = getMessagesFilterObserver().observe().distinctUntilChanged()
                .subscribe(filter -> onFilterChanged(this, (String) filter));
        // Runs after the filter is applied, on the RecyclerView attached in onViewCreated.
        getScrollDelegate().restore();
    }

    @Override
    public void onViewCreated(View view, Bundle initial) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, initial);
        RecyclerView messagesList = getBinding().messagesList;
        messagesList.setLayoutManager(getLayoutManager());
        messagesList.setAdapter(getAdapter());
        messagesList.addOnScrollListener(this.pageScrollListener);
        CacheStore delegate = getScrollDelegate();
        Intrinsics.checkNotNullExpressionValue(messagesList, "this");
        // initial == null means the view is being created with no saved state, and that flag is
        // passed to attach.
        delegate.attach(messagesList, initial == null);
        getBinding().refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        getBinding().refreshLayout.setColorSchemeResources(R.color.refreshProgress);
        getBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(this));
        getBinding().tryToRefresh.setOnClickListener(clicked -> onRetryClick(this, clicked));
    }

    public static final class Companion {
        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the folder type as its ordinal under BUNDLE_MESSAGES_TYPE. A reader must map it
         * back with the same enum order, so reordering MessageFolderType constants changes what
         * stored arguments mean.
         */
        public final MessageListFragment newInstance(MessageFolderType messagesType) {
            Intrinsics.checkNotNullParameter(messagesType, "messagesType");
            MessageListFragment fragment = new MessageListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_MESSAGES_TYPE", messagesType.ordinal());
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {}
    }
}
