package feature.scanMain.di;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import gf.f_2;
import routing.Navigator;

public final class ScanMainRouterProvider implements gf.c_2<Navigator> {
  public final hf.a_2<ScanMainActivity> provider;

  public ScanMainRouterProvider(hf.a_2<ScanMainActivity> provider) {
    this.provider = provider;
  }

  public static ScanMainRouterProvider create(hf.a_2<ScanMainActivity> provider) {
    return new ScanMainRouterProvider(provider);
  }

  public static Navigator provideScreenRouter(ScanMainActivity scanMainActivity) {
    // Every get() builds a new router bound to the activity it is given.
    return (Navigator) f_2.d(ScanMainModule.Companion.provideScreenRouter(scanMainActivity));
  }

  @Override
  public Navigator get() {
    return provideScreenRouter(provider.get());
  }
}
