/*
 * Supplies the UploadedFilesAdapter for the send-message activity by passing the activity from its
 * provider to SendMessageModule.providers.provideSendMessagePresenter. A new adapter is built on
 * every get call.
 */
package app.sendmessage;

import app.upload.UploadedFilesAdapter;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory; produces an UploadedFilesAdapter bound to the activity.
 */
public final class UploadedFilesAdapterFactory implements Factory<UploadedFilesAdapter> {
  public final Provider<SendMessageActivity> activityProvider;

  public UploadedFilesAdapterFactory(Provider<SendMessageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UploadedFilesAdapter get() {
    // The activity is taken from the provider on each call, so the adapter binds to whatever
    // activity the provider returns then.
    return provideSendMessagePresenter(activityProvider.get());
  }

  public static UploadedFilesAdapterFactory create(Provider<SendMessageActivity> activityProvider) {
    return new UploadedFilesAdapterFactory(activityProvider);
  }

  public static UploadedFilesAdapter provideSendMessagePresenter(SendMessageActivity activity) {
    // The module method always constructs an adapter, so Dagger's null check throwing
    // NullPointerException does not fire.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.providers.provideSendMessagePresenter(activity));
  }
}
