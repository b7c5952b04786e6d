/*
 * Static setters that write a MarksPageFragment's adapter, presenter, presenter provider and
 * snackbar delegate fields directly, for a dependency injector to call on an existing fragment.
 * Each method assigns one field and does nothing else. They keep no state, so the order of the
 * calls does not matter.
 */
package app.marks.ui;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;
import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import k4.SnackbarDelegate;

import course.ui.LessonsAdapter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public abstract class MarksPageFragment_MembersInjector {
  public static void injectAdapter(MarksPageFragment instance, LessonsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(MarksPageFragment instance, MarksPagePresenter presenter) {
    instance.presenter = presenter;
  }

  // The provider is a raw type, so the type of what it supplies is not checked here.
  public static void injectPresenterProvider(MarksPageFragment instance, Provider presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectSnackbarDelegate(MarksPageFragment instance,
      SnackbarDelegate snackbarDelegate) {
    instance.snackbarDelegate = snackbarDelegate;
  }
}
