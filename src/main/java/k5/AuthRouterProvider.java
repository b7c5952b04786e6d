/*
 * Dagger factory for AuthRouter. Each get() resolves the activity from its provider and passes it
 * to the module's provideRouter. That method wraps the activity with ActivityHelper before
 * building the router. A null result is rejected by checkNotNullFromProvides.
 */
package k5;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.grouptree.AuthRouter;

public final class AuthRouterProvider implements Factory<AuthRouter> {
  public final AuthorizationModule module;

  public final Provider<AuthorizationActivity> activityProvider;

  public AuthRouterProvider(AuthorizationModule module,
      Provider<AuthorizationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthRouter get() {
    // The activity is fetched anew on every call rather than captured at construction.
    return provideRouter(module, activityProvider.get());
  }

  public static AuthRouterProvider create(AuthorizationModule module,
      Provider<AuthorizationActivity> activityProvider) {
    return new AuthRouterProvider(module, activityProvider);
  }

  public static AuthRouter provideRouter(AuthorizationModule instance,
      AuthorizationActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity));
  }
}
