/*
 * Holds the provision logic for the scan screen in a static Companion instance. The Companion
 * turns FirebaseAnalytics into a ScreenTracker, a ScanMainActivity into a Navigator, a click
 * listener and a SnackbarDelegate. Each method rejects a null argument through Kotlin's parameter
 * check before building anything. The provider classes in this package call these methods and
 * null-check their results.
 */
package feature.scanMain.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.navigation.screens.AppNavigator;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import ui.ActivityHelper;

import app.navigation3.Navigator;
import app.navigation3.Screen;

import scan.adapter.ScanItemsAdapter;

import k4.SnackbarDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanMainModule {

  /**
   * Single shared instance built through the marker constructor with null; every provider in this
   * package reaches the module methods through this field.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    public final ScreenListener provideAnalytics(FirebaseAnalytics firebaseAnalytics) {
      Intrinsics.checkNotNullParameter(firebaseAnalytics, "analytics");
      return new ScreenTracker(firebaseAnalytics);
    }

    public final Navigator provideScreenRouter(ScanMainActivity scanMainActivity) {
      Intrinsics.checkNotNullParameter(scanMainActivity, "activity");
      // Each call creates a new ScanMainScreenRouter bound to the given activity.
      return new ScanMainScreenRouter(scanMainActivity);
    }

    /**
     * Returns the activity itself, so the activity type must implement ScanItemClickListener for
     * this to compile, and item clicks reach the activity directly.
     */
    public final ScanItemsAdapter.ScanItemClickListener provideActivityBinder(ScanMainActivity scanMainActivity) {
      Intrinsics.checkNotNullParameter(scanMainActivity, "activity");
      return scanMainActivity;
    }

    /**
     * Builds a SnackbarDelegate around the root view that ActivityHelper finds for the activity,
     * so snackbars attach to this activity's view tree.
     */
    public final SnackbarDelegate provideRouterHolder(ScanMainActivity scanMainActivity) {
      Intrinsics.checkNotNullParameter(scanMainActivity, "activity");
      return new SnackbarDelegate(ActivityHelper.getRootView(scanMainActivity));
    }

    /**
     * The marker argument is ignored; this overload just delegates to the no-argument constructor.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public Companion() {
    }

    /**
     * Navigator for the scan screen; it opens no activities or fragments.
     */
    public static final class ScanMainScreenRouter extends AppNavigator {

      /**
       * Container id 0 is passed to AppNavigator because this navigator never produces fragments
       * to place in a container.
       */
      public ScanMainScreenRouter(ScanMainActivity appCompatActivity) {
        super(appCompatActivity, 0);
      }

      @Override
      public Intent createIntent(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Returns null for every screen, after rejecting a null screen.
        return null;
      }

      @Override
      public Fragment createFragment(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        return null;
      }
    }
  }
}
