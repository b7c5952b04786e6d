/*
 * Dagger factory that builds the authorization screen's SnackbarDelegate by handing the activity
 * from its provider to the module's provideSnackbarDelegate.
 */
package k5;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k4.SnackbarDelegate;

public final class AuthSnackbarDelegateProvider implements Factory<SnackbarDelegate> {
  public final AuthorizationModule module;

  public final Provider<AuthorizationActivity> activityProvider;

  public AuthSnackbarDelegateProvider(AuthorizationModule module,
      Provider<AuthorizationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarDelegate get() {
    // The activity is fetched from the provider on each get, and no delegate is kept here.
    return provideSnackbarDelegate(module, activityProvider.get());
  }

  public static AuthSnackbarDelegateProvider create(AuthorizationModule module,
      Provider<AuthorizationActivity> activityProvider) {
    return new AuthSnackbarDelegateProvider(module, activityProvider);
  }

  public static SnackbarDelegate provideSnackbarDelegate(AuthorizationModule instance,
      AuthorizationActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideSnackbarDelegate(activity));
  }
}
