/*
 * Dagger factory for the receivers list's GroupedItemsAdapter. On each get it resolves the
 * activity and the item indexer from two providers and passes both to the receivers module, which
 * constructs the adapter.
 */
package app.receivers.di;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import app.grouptree.ItemIndexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ui.groups.GroupedItemsAdapter;

public final class ReceiverAdapterProvider implements Factory<GroupedItemsAdapter> {
  public final Provider<ReceiversActivity> activityProvider;

  public final Provider<ItemIndexer> delegateProvider;

  public ReceiverAdapterProvider(Provider<ReceiversActivity> activityProvider,
      Provider<ItemIndexer> delegateProvider) {
    this.activityProvider = activityProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public GroupedItemsAdapter get() {
    // Both providers are queried at get time, so the adapter is built from their current values
    // and a new one comes back per call.
    return provideReceiverAdapter(activityProvider.get(), delegateProvider.get());
  }

  public static ReceiverAdapterProvider create(Provider<ReceiversActivity> activityProvider,
      Provider<ItemIndexer> delegateProvider) {
    return new ReceiverAdapterProvider(activityProvider, delegateProvider);
  }

  /**
   * The module builds the adapter with the indexer first and the activity second, the reverse of
   * this method's parameters. The null check throws if it returns null.
   */
  public static GroupedItemsAdapter provideReceiverAdapter(ReceiversActivity activity,
      ItemIndexer receiverAdapterDelegate) {
    return Preconditions.checkNotNullFromProvides(ReceiversModule.provideReceiverAdapter(activity, receiverAdapterDelegate));
  }
}
