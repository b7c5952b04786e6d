/*
 * Fills a courses fragment's dependencies, one static method per field, each writing its argument
 * straight into that field. The fragment is in another package, so these fields must be public.
 * Arguments are not checked, so a null is stored as given.
 */
package app.courses;

import com.tornetra.client.feature.courses.presenter.CoursesPresenter;
import com.tornetra.client.feature.courses.view.CoursesFragment;

import app.courses.ui.CourseListAdapter;

import javax.inject.Provider;

import k4.SnackbarDelegate;

public abstract class CoursesFragmentInjector {
  /**
   * Stores the list adapter on the fragment.
   */
  public static void injectAdapter(CoursesFragment fragment, CourseListAdapter adapter) {
    fragment.adapter = adapter;
  }

  public static void injectPresenter(CoursesFragment fragment, CoursesPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectPresenterProvider(
      CoursesFragment fragment, Provider<CoursesPresenter> providerPresenter) {
    fragment.presenterProvider = providerPresenter;
  }

  public static void injectSnackbarDelegate(CoursesFragment fragment, SnackbarDelegate snackbarDelegate) {
    fragment.snackbarDelegate = snackbarDelegate;
  }

}
