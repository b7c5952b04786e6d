/*
 * Supplies the scan screen's SnackbarDelegate by taking the current ScanMainActivity from its
 * provider and passing it to ScanMainModule, which wraps the activity's root view.
 */
package feature.scanMain.di;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import dagger.internal.Preconditions;
import k4.SnackbarDelegate;

public final class ScanMainSnackbarDelegateProvider implements dagger.internal.Factory<SnackbarDelegate> {
  public final javax.inject.Provider<ScanMainActivity> provider;

  public ScanMainSnackbarDelegateProvider(javax.inject.Provider<ScanMainActivity> provider) {
    this.provider = provider;
  }

  public static ScanMainSnackbarDelegateProvider create(javax.inject.Provider<ScanMainActivity> provider) {
    return new ScanMainSnackbarDelegateProvider(provider);
  }

  /**
   * The module method is named provideRouterHolder but returns the SnackbarDelegate; the Dagger
   * null check throws rather than let a null result through.
   */
  public static SnackbarDelegate provideSnackbarDelegate(ScanMainActivity scanMainActivity) {
    return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(ScanMainModule.Companion.provideRouterHolder(scanMainActivity));
  }

  @Override
  public SnackbarDelegate get() {
    return provideSnackbarDelegate(provider.get());
  }
}
