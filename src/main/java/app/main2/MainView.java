/*
 * Declares what the main screen shows (drawer menu, avatar, user name and bottom bar) on top of
 * the error, restart and dialog calls it inherits.
 */
package app.main2;

import java.util.List;

import moxy.MvpView;

import app.views.DialogView;
import app.views.ErrorRestartView;

public interface MainView extends MvpView, ErrorRestartView, DialogView {
	void showDrawerMenu(List drawerMenuItems);

	void closeDrawer();

	void showDefaultAvatar(String text);

	void showUserName(String text);

	void showBottomBarMenu(List bottomBarItems);

	abstract class MainViewHelper {
		/**
		 * Static entry point that hands a view to the shared ErrorRestartView default for
		 * handleError.
		 */
		public static void handleError(MainView view) {
			ErrorRestartView.ErrorRestartDefaults.handleError(view);
		}
	}
}
