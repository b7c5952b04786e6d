/*
 * Messages screen fragment with two pages, incoming and outgoing, held in a ViewPager2 with tabs,
 * plus a search field that feeds a shared filter store and a compose button. Dependencies arrive
 * as public fields set by injection, and each getter throws an uninitialized-property exception
 * while its field is still null, so the getters work only after injection. onViewCreated wires the
 * pager, the tabs and the click and text streams, and adds every subscription to the fragment's
 * disposables. The presenter drives navigation and calls showOutcomeMessages to switch to the
 * outgoing page. Typing updates the filter after a pause, while clearing the search or changing
 * the page empties both the field and the query.
 */
package com.tornetra.client.feature.messages.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import ui.messages.MessageListPagerAdapter;

import com.tornetra.client.feature.messages.presenter.MessagesPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import common.counter.ItemCounter;

import app.ui.binding.MessagesBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import ui.ViewUtils;

import search.filter.FilterStore;

import javax.inject.Provider;

import kotlin.LazyThreadSafetyMode;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import messages2.MessagesView;

import moxy.presenter.InjectPresenter;

import app.ui.RxBindingsKt;

import ru.tornetra.nschool.R;

import threading.RxSchedulers;

import app.analytics.Screen;

import k4.NoticeType;
import k4.SnackbarDelegate;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesFragment extends BaseFragment implements ItemCounter, MessagesView, HasAndroidInjector {

    @InjectPresenter
    public MessagesPresenter presenter;

    public RxSchedulers schedulers;
    public MessageListPagerAdapter pagerAdapter;
    public Provider providerPresenter;
    public FilterStore messagesFilter;
    public SnackbarDelegate snackbarDelegate;
    public DispatchingAndroidInjector supportFragmentInjector;

    // The first page selection comes from the initial setup and must not clear the search
    public boolean searchClearPending = true;

    /**
     * The binding is inflated on the first getBinding call and reused afterwards.
     * LazyThreadSafetyMode.NONE does no locking, so it is meant for single-thread use.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new BindingInflater(this));

    @Override
    public MessagesBinding getBinding() {
        return (MessagesBinding) binding.getValue();
    }

    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Only the first selection event that this fragment instance sees is skipped. Nothing
            // sets the flag back to true, so every later page change empties both the field and
            // the filter query.
            if (searchClearPending) {
                searchClearPending = false;
                return;
            }

            getBinding().searchEdit.setText("");
            // Setting the query directly applies the empty filter at once, instead of waiting for
            // the 400 ms debounce on the text stream that setText also triggers.
            getMessagesFilter().setQuery("");
        }
    };

    /**
     * Late-injected getters like this report an uninitialized property through Intrinsics.throwUninitializedPropertyAccessException when the
     * field was never set.
     */
    public final FilterStore getMessagesFilter() {
        FilterStore filterStore = messagesFilter;
        if (filterStore != null) return filterStore;
        Intrinsics.throwUninitializedPropertyAccessException("messagesFilter");
        return null;
    }

    /**
     * Moxy's presenter binder calls this to create the presenter, so providerPresenter must
     * already be injected by then.
     */
    public final MessagesPresenter createPresenter() {
        return (MessagesPresenter) getPresenterProvider().get();
    }

    @Override
    public void showMessage(NoticeType type, String str) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(str, "text");
        getSnackbarDelegate().show(type, str);
    }

    @Override
    public void handleError() {
        MessagesView.MessagesViewHelper.handleError(this);
    }

    public final DispatchingAndroidInjector getSupportFragmentInjector() {
        DispatchingAndroidInjector fragmentInjector = supportFragmentInjector;
        if (fragmentInjector != null) return fragmentInjector;
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        return null;
    }

    public final MessageListPagerAdapter getPagerAdapter() {
        MessageListPagerAdapter messageListPagerAdapter = pagerAdapter;
        if (messageListPagerAdapter != null) return messageListPagerAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        return null;
    }

    public final MessagesPresenter getPresenter() {
        MessagesPresenter messagesPresenter = presenter;
        if (messagesPresenter != null) return messagesPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate2 = snackbarDelegate;
        if (snackbarDelegate2 != null) return snackbarDelegate2;
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    public final RxSchedulers getSchedulers() {
        RxSchedulers errorMapper = schedulers;
        if (errorMapper != null) return errorMapper;
        Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        return null;
    }

    public final Provider getPresenterProvider() {
        Provider provider = providerPresenter;
        if (provider != null) return provider;
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Dagger asks this for the injector used for objects hosted by this fragment. It throws if
        // supportFragmentInjector has not been set.
        return getSupportFragmentInjector();
    }

    @Override
    public void showOutcomeMessages() {
        // Index 1 is the outgoing page, matching the second tab title. Unless this is the first
        // selection, the page change also clears the search through pageChangeListener.
        getBinding().messagesPager.setCurrentItem(1);
    }

    @Override
    public int titleRes() {
        return R.string.messages;
    }

    @Override
    public void onDestroy() {
        // Removes the page callback before the fragment is destroyed, so the pager stops calling
        // back into it.
        getBinding().messagesPager.unregisterOnPageChangeCallback(this.pageChangeListener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        TextView textView = getBinding().searchEdit;
        // Each time the fragment starts, the field is refilled from the shared filter store, and a
        // null query shows as empty text. Through the text stream this sets the same query again
        // after the debounce.
        String query = getMessagesFilter().getQuery();
        textView.setText(query != null ? query : "");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Position 0 is incoming and position 1 is outgoing. TabLayoutMediator looks titles up by
        // page position, so this order must follow the adapter's pages.
        final String[] titles = {getString(R.string.income_messages), getString(R.string.outcome_messages)};
        MessagesBinding messagesBinding = getBinding();
        TextView textView = messagesBinding.searchEdit;
        String query = getMessagesFilter().getQuery();
        textView.setText(query != null ? query : "");
        // With saving enabled, the pager keeps its current page in the saved instance state.
        messagesBinding.messagesPager.setSaveEnabled(true);
        messagesBinding.messagesPager.setAdapter(getPagerAdapter());
        ViewPager2 messagesPager = messagesBinding.messagesPager;
        TabLayout tabLayout = messagesBinding.tabLayout;
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, messagesPager, (tab, position) ->
                tab.setText(titles[position])
        ).attach();
        FloatingActionButton floatingActionButton = messagesBinding.writeButton;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "fabWriteTo");
        // Each tap asks the presenter to clear the receiver cache, and the presenter navigates
        // once that completes.
        Disposable subscribe = RxBindingsKt.viewClicks(floatingActionButton).subscribe(it ->
                this.getPresenter().subscribeReceivers()
        );
        Intrinsics.checkNotNullExpressionValue(subscribe, "fabWriteTo.click()\n     \u2026enter.goToSendMessage() }");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
        EditText editSearch = messagesBinding.searchEdit;
        Intrinsics.checkNotNullExpressionValue(editSearch, "editSearch");
        Disposable subscribe2 = RxBindingsKt.textChanges2(editSearch).doOnNext(it ->
                ViewUtils.setVisible(messagesBinding.clearImage, ((String) it).length() > 0)
        )
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(getSchedulers().ui())
                .subscribe(it -> getMessagesFilter().setQuery((String) it));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "editSearch.textChanges()\u2026gesFilter.setFilter(it) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe2, getDisposables());
        ImageView imageView = messagesBinding.clearImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageClear");
        // Clear taps go to ClearSearchAction, which empties the field and resets the filter query
        // without the debounce delay.
        io.reactivex.Observable clearClicks = RxBindingsKt.viewClicks(imageView);
        // onError and onComplete are the default handlers: an error goes to RxJavaPlugins
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(clearClicks, throwable -> {
            io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException((Throwable) throwable));
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE, new ClearSearchAction(
                messagesBinding, this)), getDisposables());
        // The callback is registered after the adapter and tabs are set up, and its first
        // selection event is ignored through searchClearPending.
        messagesBinding.messagesPager.registerOnPageChangeCallback(this.pageChangeListener);
        // A MESSAGES screen view is recorded each time the fragment's view is created.
        getEventLogger().trackScreen(Screen.MESSAGES);
    }

}
