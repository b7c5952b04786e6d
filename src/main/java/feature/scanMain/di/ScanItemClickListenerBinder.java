/*
 * Exposes the scan-item click listener binding, which resolves to the ScanMainActivity itself
 * through ScanMainModule.
 */
package feature.scanMain.di;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import dagger.internal.Preconditions;
import scan.adapter.ScanItemsAdapter;

public abstract class ScanItemClickListenerBinder implements dagger.internal.Factory<ScanItemsAdapter.ScanItemClickListener> {
  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null;
   * otherwise the activity passed in comes back unchanged as the listener.
   */
  public static ScanItemsAdapter.ScanItemClickListener provideScanItemClickListener(ScanMainActivity scanMainActivity) {
    return (ScanItemsAdapter.ScanItemClickListener) Preconditions.checkNotNullFromProvides(ScanMainModule.Companion.provideActivityBinder(scanMainActivity));
  }
}
