/*
 * Static helper that asks the authorization module for a Navigator bound to the given activity,
 * and fails if the module returns null.
 */
package k5;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation3.Navigator;

public abstract class AuthNavigatorProvider implements Factory<Navigator> {
  public static Navigator provideNavigator(AuthorizationModule instance,
      AuthorizationActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(activity));
  }
}
