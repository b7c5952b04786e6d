/*
 * Provides one static setter per message-list fragment field, each assigning its argument directly
 * with no null or type checks. The fragment is in a different package, so every field written here
 * must be public. Setters touch separate fields and do not depend on each other, so any call order
 * gives the same result.
 */
package app.messagelist;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;
import com.tornetra.client.feature.messageList.view.MessageListFragment;

import app.messages.ui.MessagesAdapter;

import search.filter.FilterSource;

import javax.inject.Provider;

import cache.CacheStore;

import k4.SnackbarDelegate;

/**
 * Static field setters for MessageListFragment.
 */
public abstract class MessageListFragmentInjector {
  public static void injectAdapter(MessageListFragment fragment, MessagesAdapter adapter) {
    fragment.adapter = adapter;
  }

  public static void injectLayoutManager(MessageListFragment fragment, LinearLayoutManager manager) {
    fragment.layoutManager = manager;
  }

  /**
   * Stores the messages filter source in the fragment's filter observer field.
   */
  public static void injectMessagesFilterObserver(MessageListFragment fragment, FilterSource messagesFilterObserver) {
    fragment.messagesFilterObserver = messagesFilterObserver;
  }

  public static void injectPresenter(MessageListFragment fragment, MessageListPresenter presenter) {
    fragment.presenter = presenter;
  }

  /**
   * A raw Provider is stored as the fragment's presenter provider.
   */
  public static void injectPresenterProvider(MessageListFragment fragment, Provider presenterProvider) {
    // Because the Provider is raw, nothing at compile time ties it to MessageListPresenter; a
    // provider of another type is accepted.
    fragment.presenterProvider = presenterProvider;
  }

  /**
   * The CacheStore argument is stored in the field named scrollDelegate.
   */
  public static void injectScrollDelegate(MessageListFragment fragment, CacheStore scrollDelegate) {
    fragment.scrollDelegate = scrollDelegate;
  }

  public static void injectSnackbarDelegate(MessageListFragment fragment, SnackbarDelegate snackbarDelegate) {
    fragment.snackbarDelegate = snackbarDelegate;
  }

}
