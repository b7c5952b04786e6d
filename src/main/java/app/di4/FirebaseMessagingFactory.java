/*
 * Supplies FirebaseMessaging straight from AppModule.firebaseMessaging, with no provider inputs.
 * get() and the static provideFirebaseMessaging share one path, so each get() asks the module
 * again.
 */
package app.di4;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  public final AppModule module;

  public FirebaseMessagingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static FirebaseMessagingFactory create(AppModule module) {
    return new FirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(AppModule instance) {
    // A null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.firebaseMessaging());
  }
}
