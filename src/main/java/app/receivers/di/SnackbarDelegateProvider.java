/*
 * Dagger factory for the receivers screen's SnackbarDelegate. On each get it resolves the activity
 * and has the module create a delegate on the activity's root view.
 */
package app.receivers.di;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k4.SnackbarDelegate;

public final class SnackbarDelegateProvider implements Factory<SnackbarDelegate> {
  public final Provider<ReceiversActivity> activityProvider;

  public SnackbarDelegateProvider(Provider<ReceiversActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarDelegate get() {
    return provideSnackbarDelegate(activityProvider.get());
  }

  public static SnackbarDelegateProvider create(Provider<ReceiversActivity> activityProvider) {
    return new SnackbarDelegateProvider(activityProvider);
  }

  /**
   * Calls the module's provideSettings, which builds the SnackbarDelegate. The null check throws
   * if that method returned null.
   */
  public static SnackbarDelegate provideSnackbarDelegate(ReceiversActivity activity) {
    return Preconditions.checkNotNullFromProvides(ReceiversModule.provideSettings(activity));
  }
}
