/*
 * Extends the paged list, loading and error-restart view calls with single-message insert or
 * update and clearing all shown data.
 */
package app.messagelist;

import app.viewmodel.MessageViewModel;

import moxy.MvpView;

import app.views.ErrorRestartView;
import pageable.PageableView;
import app.views.ProgressView;

public interface MessageListView extends MvpView, PageableView, ProgressView, ErrorRestartView {
  /**
   * @param message to insert or update
   */
  void insertOrUpdateMessage(MessageViewModel message);

  void clearData();
}
