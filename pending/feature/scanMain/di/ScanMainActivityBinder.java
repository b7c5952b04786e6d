package feature.scanMain.di;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import gf.f_2;
import scan.adapter.ScanItemsAdapter;

public abstract class ScanMainActivityBinder implements gf.c_2<ScanItemsAdapter.ScanItemClickListener> {
  public static ScanItemsAdapter.ScanItemClickListener provideActivityBinder(ScanMainActivity scanMainActivity) {
    // Returns the activity itself cast to the click listener type.
    return (ScanItemsAdapter.ScanItemClickListener) f_2.d(ScanMainModule.Companion.provideActivityBinder(scanMainActivity));
  }
}
