package solretix;

import com.tornetra.client.feature.solretix.presenter.SolreTixPresenter;
import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

/**
 * Static setters that write straight into the activity's fields; method names do not match the
 * field each one sets, so go by the parameter type.
 */
public abstract class SolreTixActivityInjector {
	public static void injectInteractor(
			final SolreTixActivity instance, Navigator router
	) {
		instance.navigator = router;
	}

	public static void injectLauncher(
			final SolreTixActivity instance,
			SolreTixPresenter presenter
	) {
		instance.presenter = presenter;
	}

	public static void injectProvider(
			final SolreTixActivity instance,
			Provider<SolreTixPresenter> presenterProvider
	) {
		// The provider is stored alongside the presenter field, so both a ready instance and a way
		// to build one reach the activity.
		instance.providerPresenter = presenterProvider;
	}

	public static void injectRouter(
			final SolreTixActivity instance,
			SnackbarDelegate snackbarDelegate
	) {
		instance.snackbarDelegate = snackbarDelegate;
	}
}
