/*
 * Each setter assigns its argument directly to the matching fragment field with no checks, so a
 * null is stored as given. Those fields must be public because the fragment sits in another
 * package. The calls are independent of each other and can run in any order.
 */
package app.finalgrades;

import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import ui.adapter2.StudentsSpinnerAdapter;

import app.ui2.ViewPositionChecker;

/**
 * Static field setters the dependency graph uses to fill a FinalGradesFragment.
 */
public abstract class FinalGradesFragmentInjector {
  public static void injectPresenter(FinalGradesFragment fragment, FinalGradesPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectProviderPresenter(
      FinalGradesFragment fragment, Provider<FinalGradesPresenter> providerPresenter) {
    fragment.providerPresenter = providerPresenter;
  }

  public static void injectSnackbarDelegate(FinalGradesFragment fragment, SnackbarDelegate snackbarDelegate) {
    fragment.snackbarDelegate = snackbarDelegate;
  }

  public static void injectSpinnerAdapter(FinalGradesFragment fragment, StudentsSpinnerAdapter spinnerAdapter) {
    fragment.spinnerAdapter = spinnerAdapter;
  }

  /**
   * The ViewPositionChecker argument is kept in the field named tooltipGravityDelegate.
   */
  public static void injectTooltipGravityDelegate(FinalGradesFragment fragment, ViewPositionChecker tooltipGravityDelegate) {
    fragment.tooltipGravityDelegate = tooltipGravityDelegate;
  }

}
