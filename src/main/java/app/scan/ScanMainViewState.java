/*
 * Sits between a presenter and the scan main views it drives, implementing each view call by
 * recording a command and then forwarding the call to every attached view. Each command class
 * captures the arguments of one call so Moxy can replay it later through apply. Its strategy
 * decides what is kept: AddToEndSingleStrategy keeps only the newest command of a given class,
 * while OneExecutionStateStrategy lets a message be delivered once and then drops it. When no view
 * is attached the call stops after recording, so the stored commands are what a view receives when
 * it attaches.
 */
package app.scan;

import java.util.Iterator;
import java.util.List;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ScanMainViewState extends MvpViewState<ScanMainView> implements ScanMainView {

    /**
     * Replays hideLoading. Because the single strategy keeps one command per class, the calls
     * showLoading, hideLoading, showLoading leave the queue as hideLoading then showLoading, and a
     * newly attached view ends with loading shown.
     */
    public class HideLoadingCommand extends ViewCommand<ScanMainView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScanMainView view1) {
            view1.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ScanMainView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScanMainView view1) {
            view1.showLoading();
        }
    }

    /**
     * Holds the notice type and text so that a message issued while no view was attached can still
     * reach the next view that attaches, after which the one-execution strategy removes it.
     */
    public class ScanShowMessageCommand extends ViewCommand<ScanMainView> {
        public final NoticeType message;
        public final String text;

        public ScanShowMessageCommand(NoticeType message, String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = str;
        }

        @Override
        public void apply(ScanMainView view1) {
            view1.showMessage(this.message, this.text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<ScanMainView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScanMainView view1) {
            view1.restartApplication();
        }
    }

    public class ScanHandleErrorCommand extends ViewCommand<ScanMainView> {
        public ScanHandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScanMainView view1) {
            view1.handleError();
        }
    }

    /**
     * Keeps the list reference it was given, not a copy, so a replay shows the list's contents at
     * replay time.
     */
    public class GenerateScanCommand extends ViewCommand<ScanMainView> {
        public final List scans;

        public GenerateScanCommand(List scans) {
            super("generateScan", AddToEndSingleStrategy.class);
            this.scans = scans;
        }

        @Override
        public void apply(ScanMainView view1) {
            view1.generateScan(this.scans);
        }
    }

    public class ShowScansCommand extends ViewCommand<ScanMainView> {
        public final List scans;

        public ShowScansCommand(List list) {
            super("showScans", AddToEndSingleStrategy.class);
            this.scans = list;
        }

        @Override
        public void apply(ScanMainView view1) {
            view1.showScans(this.scans);
        }
    }

    /**
     * Every method below follows the same order. beforeApply lets the strategy record the command,
     * and hasNotView returns early when nothing is attached, so the command waits for replay.
     * Otherwise the call goes directly to each view, and afterApply lets the strategy clean up.
     */
    @Override
    public void handleError() {
        ScanHandleErrorCommand command = new ScanHandleErrorCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ScanMainView) it.next()).handleError();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The original arguments go to the views directly; the command built from them matters only
     * for the queue.
     */
    @Override
    public void showMessage(NoticeType message, String str) {
        ScanShowMessageCommand command = new ScanShowMessageCommand(message, str);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ScanMainView) it.next()).showMessage(message, str);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ScanMainView) it.next()).hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ScanMainView) it.next()).showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void generateScan(List scans) {
        GenerateScanCommand command = new GenerateScanCommand(scans);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ScanMainView) it.next()).generateScan(scans);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ScanMainView) it.next()).restartApplication();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * A second showScans replaces the stored first one, so a later view gets only the latest list
     * instead of both in turn.
     */
    @Override
    public void showScans(List scans) {
        ShowScansCommand command = new ShowScansCommand(scans);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ScanMainView) it.next()).showScans(scans);
        }
        this.viewCommands.afterApply(command);
    }
}
