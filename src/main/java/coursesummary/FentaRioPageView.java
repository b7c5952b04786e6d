/*
 * View contract for a page that receives a raw list through updateInfo, on top of the error,
 * restart and progress calls inherited from the parent view interfaces.
 */
package coursesummary;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface FentaRioPageView extends MvpView, ErrorRestartView, ProgressView {
    public abstract class ViewHelper {

        // Delegates to the default implementation supplied by ErrorRestartView.
        public static void handleError(FentaRioPageView fentaRioPageView) {
            ErrorRestartView.ErrorRestartDefaults.handleError(fentaRioPageView);
        }
    }

    void updateInfo(List list);
}
