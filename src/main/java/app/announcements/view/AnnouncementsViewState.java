/*
 * Records every call made to an AnnouncementsView as a command object and forwards it to whatever
 * views are attached, so a view that attaches later can be brought up to date by replaying the
 * recorded commands. Each overriding method follows the same sequence: build the command, hand it
 * to viewCommands.beforeApply so its strategy can store it, and stop there if no view is attached.
 * Otherwise it calls the method on each attached view and finishes with viewCommands.afterApply.
 * The strategy named in each command's constructor decides how many recorded copies survive and
 * whether a command is dropped once it has run.
 */
package app.announcements.view;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.viewmodel.AnnouncementViewModel;

import k4.NoticeType;

public class AnnouncementsViewState
        extends MvpViewState<AnnouncementsView>
        implements AnnouncementsView {
    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // Recording happens before the view check, so the command is kept even when no view is
        // attached and is delivered when one attaches.
        viewCommands.beforeApply(handleErrorCommand);

        if (hasNotView()) {
            return;
        }

        // views holds every currently attached view, and each one receives the call directly
        // instead of through the command.
        for (AnnouncementsView view : views) {
            view.handleError();
        }

        // For a OneExecutionStateStrategy command this removes the stored copy now that it has
        // been delivered; commands under the AddToEnd strategies stay recorded for later replay.
        viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void loadNextPage() {
        LoadNextPageCommand loadNextPageCommand = new LoadNextPageCommand();
        viewCommands.beforeApply(loadNextPageCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.loadNextPage();
        }

        viewCommands.afterApply(loadNextPageCommand);
    }

    @Override
    public void showMessage(NoticeType error, String text) {
        // Example: if showMessage is called while no view is attached, the early return skips
        // afterApply, so the command stays recorded. The first view to attach receives it and it
        // is then removed, so a second attach does not show the message again.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(error, text);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.showMessage(error, text);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showProgressCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void finishLoadingPage() {
        FinishLoadingPageCommand finishLoadingPageCommand = new FinishLoadingPageCommand();
        viewCommands.beforeApply(finishLoadingPageCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.finishLoadingPage();
        }

        viewCommands.afterApply(finishLoadingPageCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideProgressCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void clearData() {
        ClearDataCommand clearDataCommand = new ClearDataCommand();
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        viewCommands.beforeApply(restartApplicationCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.restartApplication();
        }

        viewCommands.afterApply(restartApplicationCommand);
    }

    @Override
    public void addData(List list) {
        // Example: addData(A) followed by addData(B) while detached leaves both commands recorded,
        // and a view that attaches later receives addData(A) and then addData(B) in that order.
        AddDataCommand addDataCommand = new AddDataCommand(list);
        viewCommands.beforeApply(addDataCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.addData(list);
        }

        viewCommands.afterApply(addDataCommand);
    }

    @Override
    public void updateAnnouncement(AnnouncementViewModel announcement) {
        UpdateAnnouncementCommand updateAnnoucementCommand =
                new UpdateAnnouncementCommand(announcement);
        viewCommands.beforeApply(updateAnnoucementCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementsView view : views) {
            view.updateAnnouncement(announcement);
        }

        viewCommands.afterApply(updateAnnoucementCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind, so repeated handleError
     * calls replay once to a reattached view.
     */
    public class HandleErrorCommand extends ViewCommand<AnnouncementsView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.handleError();
        }
    }

    public class LoadNextPageCommand extends ViewCommand<AnnouncementsView> {
        public LoadNextPageCommand() {
            super("loadNextPage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.loadNextPage();
        }
    }

    /**
     * Carries the notice type and text so a view that attaches later gets the exact values; each
     * instance is stored for one delivery only.
     */
    public class ShowMessageCommand extends ViewCommand<AnnouncementsView> {

        public final NoticeType error;
        public final String text;

        public ShowMessageCommand(NoticeType error, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.error = error;
            this.text = text;
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.showMessage(error, text);
        }
    }

    /**
     * Uses the single-copy strategy, so calling showLoading twice leaves one recorded command.
     * Show and hide are separate commands, so both can be recorded, and a new view replays them in
     * the order they were last recorded.
     */
    public class ShowLoadingCommand extends ViewCommand<AnnouncementsView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AnnouncementsView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Like ShowMessageCommand, this is kept only until it has been delivered once, so a later
     * attach does not repeat the page-finished signal.
     */
    public class FinishLoadingPageCommand extends ViewCommand<AnnouncementsView> {
        public FinishLoadingPageCommand() {
            super("finishLoadingPage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.finishLoadingPage();
        }
    }

    /**
     * AddToEndStrategy keeps every instance, so each batch of items is replayed in call order.
     * items holds the same list reference that was passed to addData.
     */
    public class AddDataCommand extends ViewCommand<AnnouncementsView> {

        public final List items;

        public AddDataCommand(List items) {
            super("addData", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.addData(items);
        }
    }

    public class ClearDataCommand extends ViewCommand<AnnouncementsView> {
        public ClearDataCommand() {
            super("clearData", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.clearData();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<AnnouncementsView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.restartApplication();
        }
    }

    /**
     * Recorded with the single-copy strategy, so only the most recent updateAnnouncement call is
     * kept for replay, whichever announcements earlier calls carried.
     */
    public class UpdateAnnouncementCommand extends ViewCommand<AnnouncementsView> {

        public final AnnouncementViewModel announcement;

        public UpdateAnnouncementCommand(AnnouncementViewModel announcement) {
            super("updateAnnouncement", AddToEndSingleStrategy.class);
            this.announcement = announcement;
        }

        @Override
        public void apply(AnnouncementsView mvpView) {
            mvpView.updateAnnouncement(announcement);
        }
    }
}
