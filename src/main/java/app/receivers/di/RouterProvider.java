/*
 * Dagger factory for the receivers screen's Navigator. On each get it resolves the activity and
 * has the module build a new anonymous AppNavigator bound to it.
 */
package app.receivers.di;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.navigation3.Navigator;

public final class RouterProvider implements Factory<Navigator> {
  public final Provider<ReceiversActivity> activityProvider;

  public RouterProvider(Provider<ReceiversActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(activityProvider.get());
  }

  public static RouterProvider create(Provider<ReceiversActivity> activityProvider) {
    return new RouterProvider(activityProvider);
  }

  /**
   * A new navigator is built per call. checkNotNullFromProvides throws if the module returns null
   * and otherwise passes the navigator through.
   */
  public static Navigator provideNavigator(ReceiversActivity activity) {
    return Preconditions.checkNotNullFromProvides(ReceiversModule.provideNavigator(activity));
  }
}
