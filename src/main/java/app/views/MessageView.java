/*
 * Declares how a view shows a message of a given notice type.
 */
package app.views;

import moxy.MvpView;

import k4.NoticeType;

public interface MessageView extends MvpView {
    void showMessage(NoticeType type, String msg);

}
