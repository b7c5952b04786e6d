/*
 * Declares what a courses screen must support: showing a list of items and clearing the current
 * selection.
 */
package app.views;

import java.util.List;

import moxy.MvpView;

import app.base.BaseView;

public interface CoursesView extends BaseView, MvpView {
    void showCourses(List items);

    void clearSelection();

}
