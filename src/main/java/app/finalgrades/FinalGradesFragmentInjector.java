package app.finalgrades;

import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import ui.adapter2.StudentsSpinnerAdapter;

import app.ui2.ViewPositionChecker;

/**
 * Static field setters the dependency graph uses to fill a FinalGradesFragment; method names do
 * not follow the field names.
 */
public abstract class FinalGradesFragmentInjector {
  public static void injectPresenter(FinalGradesFragment fragment, FinalGradesPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectNavigator(
      FinalGradesFragment fragment, Provider<FinalGradesPresenter> providerPresenter) {
    // Keeps the provider rather than a presenter, so an instance is obtained only when the
    // fragment needs it.
    fragment.providerPresenter = providerPresenter;
  }

  public static void injectResources(FinalGradesFragment fragment, SnackbarDelegate resources) {
    fragment.snackbarDelegate = resources;
  }

  public static void injectRouter(FinalGradesFragment fragment, StudentsSpinnerAdapter router) {
    // The spinner adapter backs the student picker that showStudents fills.
    fragment.spinnerAdapter = router;
  }

  public static void injectFormatter(FinalGradesFragment fragment, ViewPositionChecker formatter) {
    // The checker is stored in the fragment's tooltip gravity field.
    fragment.tooltipGravityDelegate = formatter;
  }

}
