/*
 * The message-info screen's view contract: the inherited progress and error-restart callbacks,
 * plus showMessageInfo, which receives one MessageViewModel to display.
 */
package messageinfo;

import app.viewmodel.MessageViewModel;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface MessageInfoView extends MvpView,
		ProgressView,
		ErrorRestartView {

	void showMessageInfo(MessageViewModel messageInfo);

	abstract class MessageInfoViewBridge {
		// Delegates to the default implementation declared in ErrorRestartView.
		public static void handleError(MessageInfoView view) {
			ErrorRestartView.ErrorRestartDefaults.handleError(view);
		}
	}
}
