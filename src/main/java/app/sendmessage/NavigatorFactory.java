/*
 * Dagger factory that supplies the Navigator for the send-message activity by passing the activity
 * from its provider to SendMessageModule.providers.provideNavigator.
 */
package app.sendmessage;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.navigation3.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
  public final Provider<SendMessageActivity> activityProvider;

  public NavigatorFactory(Provider<SendMessageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(activityProvider.get());
  }

  public static NavigatorFactory create(Provider<SendMessageActivity> activityProvider) {
    return new NavigatorFactory(activityProvider);
  }

  public static Navigator provideNavigator(SendMessageActivity activity) {
    // Each call wraps the activity in a new ScreenNavigator, so a navigator is tied to the
    // activity instance it was built from.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.providers.provideNavigator(activity));
  }
}
