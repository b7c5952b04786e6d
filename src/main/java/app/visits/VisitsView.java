/*
 * Declares the visits screen's calls: show students with a selected position and show data, plus
 * error, loading and item-click calls it inherits. VisitsViewDefaults.handleError forwards to the
 * ErrorRestartView default.
 */
package app.visits;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

import ui.items.ItemAdapter;

public interface VisitsView extends MvpView, ErrorRestartView, ProgressView, ItemAdapter.OnItemClickListener {

    void showStudents(List data, int selectedPos);

    void showData(List data);

    abstract class VisitsViewDefaults {
        public static void handleError(VisitsView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }
}
