package app.sendmessage;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k4.SnackbarDelegate;

/**
 * Dagger factory; despite its name it produces a SnackbarDelegate bound to the activity's root
 * view.
 */
public final class ViewModelFactory implements Factory<SnackbarDelegate> {
  public final Provider<SendMessageActivity> activityProvider;

  public ViewModelFactory(Provider<SendMessageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarDelegate get() {
    return provideViewModel(activityProvider.get());
  }

  public static ViewModelFactory create(Provider<SendMessageActivity> activityProvider) {
    return new ViewModelFactory(activityProvider);
  }

  public static SnackbarDelegate provideViewModel(SendMessageActivity activity) {
    // The module result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.providers.provideViewModel(activity));
  }
}
