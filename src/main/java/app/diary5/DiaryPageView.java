/*
 * Diary page commands: the inherited error, message, restart and loading ones, plus showing the
 * diary entries as a raw List.
 */
package app.diary5;

import java.util.List;

import app.views.ErrorRestartView;
import app.views.ProgressView;

import moxy.MvpView;

public interface DiaryPageView extends MvpView, ErrorRestartView, ProgressView {

    /**
     * Отображение дневника
     */
    void showDiary(List uiEntities);
}
