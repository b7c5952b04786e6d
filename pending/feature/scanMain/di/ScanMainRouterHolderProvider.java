package feature.scanMain.di;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import gf.f_2;
import k4.SnackbarDelegate;

public final class ScanMainRouterHolderProvider implements gf.c_2<SnackbarDelegate> {
  public final hf.a_2<ScanMainActivity> provider;

  public ScanMainRouterHolderProvider(hf.a_2<ScanMainActivity> provider) {
    this.provider = provider;
  }

  public static ScanMainRouterHolderProvider create(hf.a_2<ScanMainActivity> provider) {
    return new ScanMainRouterHolderProvider(provider);
  }

  public static SnackbarDelegate provideRouterHolder(ScanMainActivity scanMainActivity) {
    // Every call creates a new SnackbarDelegate on the activity's root view.
    return (SnackbarDelegate) f_2.d(ScanMainModule.Companion.provideRouterHolder(scanMainActivity));
  }

  @Override
  public SnackbarDelegate get() {
    return provideRouterHolder(provider.get());
  }
}
