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
 * Static field setters for MessageListFragment. Parameter names differ from the fields they fill.
 */
public abstract class MessageListFragmentInjector {
  public static void injectRouter(MessageListFragment fragment, MessagesAdapter router) {
    fragment.adapter = router;
  }

  /**
   * The layout manager is given from outside, not created by the fragment.
   */
  public static void injectLayoutManager(MessageListFragment fragment, LinearLayoutManager manager) {
    fragment.layoutManager = manager;
  }

  /**
   * Stores the messages filter source in the fragment's filter observer field.
   */
  public static void injectImageLoader(MessageListFragment fragment, FilterSource imageLoader) {
    fragment.messagesFilterObserver = imageLoader;
  }

  public static void injectPresenter(MessageListFragment fragment, MessageListPresenter presenter) {
    fragment.presenter = presenter;
  }

  /**
   * A raw Provider is stored as the fragment's presenter provider.
   */
  public static void injectNavigator(MessageListFragment fragment, Provider navigator) {
    fragment.presenterProvider = navigator;
  }

  /**
   * A CacheStore is stored as the fragment's scroll delegate.
   */
  public static void injectMessageNavigator(MessageListFragment fragment, CacheStore navigator) {
    fragment.scrollDelegate = navigator;
  }

  public static void injectResources(MessageListFragment fragment, SnackbarDelegate resources) {
    fragment.snackbarDelegate = resources;
  }

}
