/*
 * Static helpers that each assign one dependency to a field of AboutUserActivity. They must run
 * before the activity first reads those fields. No helper checks for null or depends on the
 * others, so they can be called in any order.
 */
package studentview;

import k4.SnackbarDelegate;
import ui.adapter2.StudentsSpinnerAdapter;
import app.ui2.ClipboardCopier;
import com.tornetra.client.feature.aboutUser.presenter.AboutUserPresenter;
import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import javax.inject.Provider;
import app.navigation3.Navigator;

public abstract class AboutUserInjector {

    /**
     * Stores one ready presenter instance directly.
     */
    public static void setPresenter(AboutUserActivity receiver, AboutUserPresenter presenter) {
        receiver.presenter = presenter;
    }

    public static void injectSnackbarDelegate(AboutUserActivity receiver, SnackbarDelegate snackbarDelegate) {
        receiver.snackbarDelegate = snackbarDelegate;
    }

    /**
     * Stores a javax.inject Provider instead of an instance, so the activity can obtain a
     * presenter later through get().
     */
    public static void injectPresenterProvider(AboutUserActivity receiver, Provider presenterProvider) {
        receiver.presenterProvider = presenterProvider;
    }

    public static void injectClipboardDelegate(AboutUserActivity receiver, ClipboardCopier clipboardDelegate) {
        receiver.clipboardDelegate = clipboardDelegate;
    }

    public static void injectNavigator(AboutUserActivity receiver, Navigator navigator) {
        receiver.navigator = navigator;
    }

    public static void injectStudentsSpinnerAdapter(AboutUserActivity receiver, StudentsSpinnerAdapter studentsSpinnerAdapter) {
        receiver.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }
}
