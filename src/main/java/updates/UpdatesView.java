/*
 * View contract for a paged screen: clearing data, toggling pagination scroll, a payment error,
 * and a student list shown with an int.
 */
package updates;

import java.util.List;

import moxy.MvpView;

import pageable.PageableView;
import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface UpdatesView extends MvpView, ErrorRestartView, PageableView, ProgressView {
    void clearData();

    void disablePaginationScroll();

    void enablePaginationScroll();

    void showNeedToPayError();

    void showStudents(List list, int i);
}
