/*
 * Supplies the MessageAction the send-message activity was started with, by passing the activity
 * from its provider to SendMessageModule.providers.provideMessageType.
 */
package app.sendmessage;

import app.viewmodel.MessageAction;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageTypeFactory implements Factory<MessageAction> {
  public final Provider<SendMessageActivity> activityProvider;

  public MessageTypeFactory(Provider<SendMessageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageAction get() {
    return provideMessageType(activityProvider.get());
  }

  public static MessageTypeFactory create(Provider<SendMessageActivity> activityProvider) {
    return new MessageTypeFactory(activityProvider);
  }

  public static MessageAction provideMessageType(SendMessageActivity activity) {
    // The module falls back to MessageAction.Empty.INSTANCE whenever no action is found, so this
    // non-null check never throws.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.providers.provideMessageType(activity));
  }
}
