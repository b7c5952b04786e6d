/*
 * Supplies the scan screen's Navigator. get() takes the ScanMainActivity from its provider and
 * asks ScanMainModule for a new ScanMainScreenRouter bound to it.
 */
package feature.scanMain.di;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import dagger.internal.Preconditions;
import app.navigation3.Navigator;

public final class ScanMainRouterProvider implements dagger.internal.Factory<Navigator> {
  public final javax.inject.Provider<ScanMainActivity> provider;

  public ScanMainRouterProvider(javax.inject.Provider<ScanMainActivity> provider) {
    this.provider = provider;
  }

  public static ScanMainRouterProvider create(javax.inject.Provider<ScanMainActivity> provider) {
    return new ScanMainRouterProvider(provider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * always receive a router.
   */
  public static Navigator provideScreenRouter(ScanMainActivity scanMainActivity) {
    return (Navigator) Preconditions.checkNotNullFromProvides(ScanMainModule.Companion.provideScreenRouter(scanMainActivity));
  }

  @Override
  public Navigator get() {
    return provideScreenRouter(provider.get());
  }
}
