/*
 * Records every call on the visits settings view as a Moxy command and forwards it to the attached
 * views. Each method builds its command and passes it to viewCommands.beforeApply, so the
 * command's strategy can update the saved queue. If no view is attached it returns there;
 * otherwise it calls the same method on every attached view and then calls afterApply. Views that
 * attach later get the saved queue replayed, so that queue is the state all methods share.
 */
package com.tornetra.client.feature.visits.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import k4.NoticeType;

public class VisitsSettingsViewState extends MvpViewState<VisitsSettingsView> implements VisitsSettingsView {

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);
        // With no view attached the method stops after beforeApply, so the command waits in the
        // queue and afterApply is skipped; a one-execution command is therefore delivered later
        // rather than dropped.
        if (hasNotView()) return;
        for (VisitsSettingsView visitsSettingsview : views) {
            visitsSettingsview.handleError();
        }
        viewCommands.afterApply(handleErrorCommand);
    }

    /**
     * AddToEndSingleStrategy removes any earlier command of this same class from the queue and
     * appends the new one, so at most one HandleErrorCommand stays queued.
     */
    public class HandleErrorCommand extends ViewCommand<VisitsSettingsView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(VisitsSettingsView view) {
            view.handleError();
        }
    }

    @Override
    public void showMessage(NoticeType type, String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(type, message);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) return;
        for (VisitsSettingsView visitsSettingsview : views) {
            visitsSettingsview.showMessage(type, message);
        }
        // For this one-execution command, afterApply removes it from the queue once the views have
        // shown it, so the message does not reappear when a view reattaches.
        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<VisitsSettingsView> {
        public final NoticeType type;
        public final String message;

        public ShowMessageCommand(NoticeType type, String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.message = message;
        }

        @Override
        public void apply(VisitsSettingsView view) {
            view.showMessage(type, message);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (VisitsSettingsView visitsSettingsview : views) {
            visitsSettingsview.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Show and hide loading are separate command classes, so both can sit in the queue, and each
     * new call moves its class to the end. Example: showLoading then hideLoading leaves
     * [ShowLoading, HideLoading], replayed as shown then hidden; a further showLoading gives
     * [HideLoading, ShowLoading], so loading ends up visible.
     */
    public class HideLoadingCommand extends ViewCommand<VisitsSettingsView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(VisitsSettingsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (VisitsSettingsView visitsSettingsview : views) {
            visitsSettingsview.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<VisitsSettingsView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(VisitsSettingsView view) {
            view.showLoading();
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        viewCommands.beforeApply(restartApplicationCommand);
        if (hasNotView()) return;
        for (VisitsSettingsView visitsSettingsview : views) {
            visitsSettingsview.restartApplication();
        }
        viewCommands.afterApply(restartApplicationCommand);
    }

    public class RestartApplicationCommand extends ViewCommand<VisitsSettingsView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(VisitsSettingsView view) {
            view.restartApplication();
        }
    }

    @Override
    public void showSettings(VisitsSettingsView.VisitsSettingsData data) {
        ShowInfoCommand showInfoCommand = new ShowInfoCommand(data);
        viewCommands.beforeApply(showInfoCommand);
        if (hasNotView()) return;
        for (VisitsSettingsView visitsSettingsview : views) {
            visitsSettingsview.showSettings(data);
        }
        viewCommands.afterApply(showInfoCommand);
    }

    /**
     * Queued under the tag showInfo while it forwards showSettings; only the latest settings data
     * stays queued, because single-strategy replacement matches on command class.
     */
    public class ShowInfoCommand extends ViewCommand<VisitsSettingsView> {

        public final VisitsSettingsView.VisitsSettingsData data;

        public ShowInfoCommand(VisitsSettingsView.VisitsSettingsData data) {
            super("showInfo", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(VisitsSettingsView view) {
            view.showSettings(data);
        }
    }
}
