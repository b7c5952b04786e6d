package messages2;

import moxy.MvpView;
import app.views.ErrorRestartView;

/**
 * View for the messages screen; error and restart callbacks come from ErrorRestartView.
 */
public interface MessagesView  extends MvpView, ErrorRestartView {
	void showOutcomeMessages();

	// Forwards to the default implementation inherited from ErrorRestartView.
	public abstract class MessagesViewHelper {
		/**
		 * Call on each new implementation so the ErrorRestartView defaults get set up.
		 */
		public static void handleError(MessagesView instance) {
			ErrorRestartView.ErrorRestartDefaults.handleError(instance);
		}
	}
}
