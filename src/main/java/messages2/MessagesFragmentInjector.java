/*
 * Member-injection helpers for MessagesFragment. Each static method writes one dependency straight
 * into a field of the fragment it is given, so those fields must stay reachable from this package.
 * No method checks its argument or depends on another, and nothing here enforces the order of the
 * calls.
 */
package messages2;

import search.filter.FilterStore;

import com.tornetra.client.feature.messages.presenter.MessagesPresenter;
import com.tornetra.client.feature.messages.view.MessagesFragment;

import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector;
import threading.RxSchedulers;
import ui.messages.MessageListPagerAdapter;
import k4.SnackbarDelegate;

public abstract class MessagesFragmentInjector {
    public static void injectSnackbarDelegate(MessagesFragment instance,
            SnackbarDelegate instance2) {
        instance.snackbarDelegate = instance2;
    }

    /**
     * The schedulers field receives an RxSchedulers here, so the field's declared type must stay
     * compatible with RxSchedulers.
     */
    public static void injectSchedulers(MessagesFragment instance,
            RxSchedulers instance2) {
        instance.schedulers = instance2;
    }

    public static void injectMessagesFilter(MessagesFragment instance,
            FilterStore instance2) {
        instance.messagesFilter = instance2;
    }

    public static void injectPagerAdapter(MessagesFragment instance,
            MessageListPagerAdapter instance2) {
        instance.pagerAdapter = instance2;
    }

    /**
     * The Provider is raw, so the type of what it yields is not checked at this point.
     */
    public static void injectPresenterProvider(MessagesFragment instance,
            Provider instance2) {
        instance.providerPresenter = instance2;
    }

    public static void injectPresenter(MessagesFragment instance,
            MessagesPresenter instance2) {
        instance.presenter = instance2;
    }

    public static void injectSupportFragmentInjector(MessagesFragment instance,
            DispatchingAndroidInjector instance2) {
        instance.supportFragmentInjector = instance2;
    }
}
