/*
 * Static setters that fill a SolreTixActivity's navigator, presenter, presenter provider and
 * snackbar delegate, with no argument checks.
 */
package solretix;

import com.tornetra.client.feature.solretix.presenter.SolreTixPresenter;
import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

/**
 * Static setters that write straight into the activity's fields.
 */
public abstract class SolreTixActivityInjector {
	public static void injectNavigator(
			final SolreTixActivity instance, Navigator navigator
	) {
		instance.navigator = navigator;
	}

	public static void injectPresenter(
			final SolreTixActivity instance,
			SolreTixPresenter presenter
	) {
		instance.presenter = presenter;
	}

	public static void injectProviderPresenter(
			final SolreTixActivity instance,
			Provider<SolreTixPresenter> presenterProvider
	) {
		// The parameter presenterProvider is stored in the field named providerPresenter, and no
		// presenter is built here.
		instance.providerPresenter = presenterProvider;
	}

	public static void injectSnackbarDelegate(
			final SolreTixActivity instance,
			SnackbarDelegate snackbarDelegate
	) {
		instance.snackbarDelegate = snackbarDelegate;
	}
}
