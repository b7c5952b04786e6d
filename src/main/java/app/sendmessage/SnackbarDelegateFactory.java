/*
 * Supplies a SnackbarDelegate by passing the activity from its provider to
 * SendMessageModule.providers.provideViewModel. Each get call builds a new delegate, so delegates
 * are not shared between calls.
 */
package app.sendmessage;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k4.SnackbarDelegate;

/**
 * Dagger factory; produces a SnackbarDelegate bound to the activity's root
 * view.
 */
public final class SnackbarDelegateFactory implements Factory<SnackbarDelegate> {
  public final Provider<SendMessageActivity> activityProvider;

  public SnackbarDelegateFactory(Provider<SendMessageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarDelegate get() {
    return provideViewModel(activityProvider.get());
  }

  public static SnackbarDelegateFactory create(Provider<SendMessageActivity> activityProvider) {
    return new SnackbarDelegateFactory(activityProvider);
  }

  public static SnackbarDelegate provideViewModel(SendMessageActivity activity) {
    // The module method always constructs a delegate, so Dagger's null check throwing
    // NullPointerException does not fire; the root view is looked up at that moment.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.providers.provideViewModel(activity));
  }
}
