/*
 * A screen contract that combines MvpView with the error-restart and progress callbacks and
 * declares no methods of its own.
 */
package solretix;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface SolreTixView extends MvpView,
		ErrorRestartView,
		ProgressView {

	abstract class SolreTixViewBridge {
		// Delegates to the defaults declared in ErrorRestartView.
		public static void handleError(SolreTixView view) {
			ErrorRestartView.ErrorRestartDefaults.handleError(view);
		}
	}
}
