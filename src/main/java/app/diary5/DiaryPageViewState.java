/*
 * Sits between the presenter and any attached DiaryPageView. Each method builds a command, gives
 * it to the queue's beforeApply, forwards the call to every attached view and then calls
 * afterApply. Queued commands are replayed to a view that attaches later. Every command keeps only
 * its latest instance except showMessage, which is dropped after it has run once.
 */
package app.diary5;

import java.util.List;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DiaryPageViewState extends MvpViewState<DiaryPageView> implements DiaryPageView {
    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // Queued first, so the command is recorded even when no view is attached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command waits in the queue for the next view.
        if (hasNotView()) {
            return;
        }

        for (DiaryPageView view : views) {
            view.handleError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(NoticeType noticeType, String msg) {
        ShowMessageCommand command = new ShowMessageCommand(noticeType, msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DiaryPageView view : views) {
            view.showMessage(noticeType, msg);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DiaryPageView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showLoading then hideLoading leaves both queued in that order, so a view attaching
     * afterwards shows the loader and then hides it.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DiaryPageView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The list is held by reference in the command, so a later replay shows its contents as they
     * are at that time. A second showDiary replaces the first in the queue.
     */
    @Override
    public void showDiary(List uiEntities) {
        ShowDiaryCommand command = new ShowDiaryCommand(uiEntities);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DiaryPageView view : views) {
            view.showDiary(uiEntities);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DiaryPageView view : views) {
            view.restartApplication();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command records its method name and strategy in super and repeats the call on the given
     * view in apply.
     */
    public class ShowDiaryCommand extends ViewCommand<DiaryPageView> {
        public final List diaries;

        public ShowDiaryCommand(List diaries) {
            super("showDiary", AddToEndSingleStrategy.class);
            this.diaries = diaries;
        }

        @Override
        public void apply(DiaryPageView mvpView) {
            mvpView.showDiary(diaries);
        }
    }

    public class HandleErrorCommand extends ViewCommand<DiaryPageView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView) {
            mvpView.handleError();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<DiaryPageView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView) {
            mvpView.restartApplication();
        }
    }

    public class ShowMessageCommand extends ViewCommand<DiaryPageView> {
        public final NoticeType type_;
        public final String msg_;

        public ShowMessageCommand(NoticeType type_, String msg_) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type_ = type_;
            this.msg_ = msg_;
        }

        @Override
        public void apply(DiaryPageView mvpView) {
            mvpView.showMessage(type_, msg_);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DiaryPageView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DiaryPageView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView mvpView) {
            mvpView.hideLoading();
        }
    }
}
