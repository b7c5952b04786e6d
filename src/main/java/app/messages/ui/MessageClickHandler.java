/*
 * Contract for reacting when a message is clicked and when more messages should be loaded.
 */
package app.messages.ui;

import app.viewmodel.MessageViewModel;

public interface MessageClickHandler {

    void onMessageClicked(MessageViewModel message);

    void onLoadMore();
}
