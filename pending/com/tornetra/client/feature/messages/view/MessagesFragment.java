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

import ef.b_2;
import ef.d_2;
import ef.f_2;

import extensions.ViewUtils;

import search.filter.FilterStore;

import hf.a_2;

import if_.h_2;

import io.reactivex.disposables.c_2;

import java.util.concurrent.TimeUnit;

import messages2.MessagesView;

import moxy.presenter.InjectPresenter;

import app.ui.RxBindingsKt;

import ru.tornetra.nschool.R;

import schedulers.ErrorMapper;

import app.analytics.Screen;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ui.BaseFragment;

import vf.k_2;

/**
 * Screen with incoming and outgoing message tabs, a shared search field and a button for writing a
 * new message.
 */
public final class MessagesFragment extends BaseFragment implements ItemCounter, MessagesView, f_2 {

    @InjectPresenter
    public MessagesPresenter presenter;

    public ErrorMapper schedulers;
    public MessageListPagerAdapter pagerAdapter;
    public a_2 providerPresenter;
    public FilterStore messagesFilter;
    public SnackbarDelegate snackbarDelegate;
    public d_2 supportFragmentInjector;

    // The first page selection comes from the initial setup and must not clear the search
    public boolean searchClearPending = true;

    public final if_.f_2 binding = if_.g_2.a(
            h_2.NONE,
            new BindingInflater(this));

    @Override
    public MessagesBinding getBinding() {
        return (MessagesBinding) binding.getValue();
    }

    /**
     * Every later tab switch clears both the search field and the stored filter query.
     */
    public final ViewPager2.i_2 pageChangeListener = new ViewPager2.i_2() {
        @Override
        public void c(int position) {
            super.c(position);

            if (searchClearPending) {
                searchClearPending = false;
                return;
            }

            getBinding().searchEdit.setText("");
            getMessagesFilter().setQuery("");
        }
    };

    /**
     * Late-injected getters like this report an uninitialized property through k_2.w when the
     * field was never set.
     */
    public final FilterStore getMessagesFilter() {
        FilterStore filterStore = messagesFilter;
        if (filterStore != null) return filterStore;
        k_2.w("messagesFilter");
        return null;
    }

    public final MessagesPresenter createPresenter() {
        return (MessagesPresenter) getPresenterProvider().get();
    }

    @Override
    public void showMessage(NoticeType type, String str) {
        k_2.f(type, "type");
        k_2.f(str, "text");
        getSnackbarDelegate().d(type, str);
    }

    @Override
    public void handleError() {
        // Falls back to the default implementation declared on MessagesView.
        MessagesView.DefaultImpls.init(this);
    }

    public final d_2 getSupportFragmentInjector() {
        d_2 fragmentInjector = supportFragmentInjector;
        if (fragmentInjector != null) return fragmentInjector;
        k_2.w("supportFragmentInjector");
        return null;
    }

    public final MessageListPagerAdapter getPagerAdapter() {
        MessageListPagerAdapter messageListPagerAdapter = pagerAdapter;
        if (messageListPagerAdapter != null) return messageListPagerAdapter;
        k_2.w("pagerAdapter");
        return null;
    }

    public final MessagesPresenter getPresenter() {
        MessagesPresenter messagesPresenter = presenter;
        if (messagesPresenter != null) return messagesPresenter;
        k_2.w("presenter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate2 = snackbarDelegate;
        if (snackbarDelegate2 != null) return snackbarDelegate2;
        k_2.w("snackbarDelegate");
        return null;
    }

    public final ErrorMapper getSchedulers() {
        ErrorMapper errorMapper = schedulers;
        if (errorMapper != null) return errorMapper;
        k_2.w("schedulers");
        return null;
    }

    public final a_2 getPresenterProvider() {
        a_2 provider = providerPresenter;
        if (provider != null) return provider;
        k_2.w("providerPresenter");
        return null;
    }

    @Override
    public b_2 l() {
        return getSupportFragmentInjector();
    }

    @Override
    public void showOutcomeMessages() {
        // Page 1 is the outgoing tab, matching the second title in onViewCreated.
        getBinding().messagesPager.setCurrentItem(1);
    }

    @Override
    public int count() {
        return R.string.messages;
    }

    @Override
    public void onDestroy() {
        // The listener is removed here because it was registered in onViewCreated.
        getBinding().messagesPager.m(this.pageChangeListener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // The text is restored from the filter, so a query set while the fragment was stopped
        // shows up again.
        super.onStart();
        TextView textView = getBinding().searchEdit;
        String query = getMessagesFilter().getQuery();
        textView.setText(query != null ? query : "");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        k_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // The order of the titles sets the tab positions: 0 for incoming and 1 for outgoing.
        final String[] titles = {getString(R.string.income_messages), getString(R.string.outcome_messages)};
        MessagesBinding messagesBinding = getBinding();
        TextView textView = messagesBinding.searchEdit;
        String query = getMessagesFilter().getQuery();
        textView.setText(query != null ? query : "");
        // The pager saves its page, so the selected tab survives recreation.
        messagesBinding.messagesPager.setSaveEnabled(true);
        messagesBinding.messagesPager.setAdapter(getPagerAdapter());
        ViewPager2 messagesPager = messagesBinding.messagesPager;
        TabLayout tabLayout = messagesBinding.tabLayout;
        new com.google.android.material.tabs.b_2(tabLayout, messagesPager, (tab, position) ->
                tab.r(titles[position])
        ).a();
        FloatingActionButton floatingActionButton = messagesBinding.writeButton;
        k_2.e(floatingActionButton, "fabWriteTo");
        // Clicking write first clears the receiver cache through the presenter, then navigates.
        c_2 subscribe = RxBindingsKt.clicks(floatingActionButton).subscribe(it ->
                this.getPresenter().subscribeReceivers()
        );
        k_2.e(subscribe, "fabWriteTo.click()\n     \u2026enter.goToSendMessage() }");
        io.reactivex.rxkotlin.a_2.a(subscribe, getDisposables());
        EditText editSearch = messagesBinding.searchEdit;
        k_2.e(editSearch, "editSearch");
        // The clear icon is shown or hidden on every keystroke, but the filter is updated only
        // after 400 ms without typing. For example, typing "abc" quickly sets the query once.
        c_2 subscribe2 = RxBindingsKt.changes(editSearch).l(it ->
                ViewUtils.setVisible(messagesBinding.clearImage, ((String) it).length() > 0)
        )
                .c(400, TimeUnit.MILLISECONDS)
                .C(getSchedulers().ui())
                .subscribe(it -> getMessagesFilter().setQuery((String) it));
        k_2.e(subscribe2, "editSearch.textChanges()\u2026gesFilter.setFilter(it) }");
        io.reactivex.rxkotlin.a_2.a(subscribe2, getDisposables());
        ImageView imageView = messagesBinding.clearImage;
        k_2.e(imageView, "imageClear");
        io.reactivex.m_2 clearClicks = RxBindingsKt.clicks(imageView);
        // The mask 3 leaves onError and onComplete at their default handlers
        io.reactivex.rxkotlin.a_2.a(io.reactivex.rxkotlin.b_2.j(clearClicks, null, null, new ClearSearchAction(
                messagesBinding, this), 3, null), getDisposables());
        // The listener is attached last, after the adapter and tab mediator are set up.
        messagesBinding.messagesPager.g(this.pageChangeListener);
        getScreenTracker().track(Screen.MESSAGES);
    }

}
