/*
 * Implements VisitsView itself so that calls made while no view is attached are kept and replayed
 * later, following the Moxy view-state pattern. Each method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, so the queue records it under its strategy. It then
 * forwards the call to every attached view and calls afterApply. When no view is attached, the
 * method returns right after beforeApply and leaves the command queued for views that attach
 * later. Each command is an inner class whose apply only calls the matching view method.
 */
package app.visits;

import java.util.Iterator;
import java.util.List;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ui.items.ListItem;

public class VisitsViewState extends MvpViewState<VisitsView> implements VisitsView {
    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);
        // Returning here skips afterApply, so the recorded command stays in the queue until a view
        // attaches and it is replayed.
        if (hasNotView()) return;
        // views holds every attached VisitsView, and each one receives the same call in iteration
        // order.
        Iterator iterator = views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.handleError();
        }

        viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void showMessage(NoticeType message, String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message, text);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.showMessage(message, text);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) return;
        Iterator iterator = views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) return;
        Iterator iterator = views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showStudents(List students, int selectedPosition) {
        // The selected position travels with the list, so a replay restores both together.
        ShowStudentsCommand showStudentsCommand = new ShowStudentsCommand(students, selectedPosition);
        this.viewCommands.beforeApply(showStudentsCommand);
        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.showStudents(students, selectedPosition);
        }

        this.viewCommands.afterApply(showStudentsCommand);
    }

    @Override
    public void onItemClick(ListItem item, Object layoutItem) {
        // item and layoutItem are stored as given and sent unchanged to each view.
        OnVisitsItemClickCommand onVisitsItemClickCommand = new OnVisitsItemClickCommand(item, layoutItem);
        this.viewCommands.beforeApply(onVisitsItemClickCommand);
        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.onItemClick(item, layoutItem);
        }

        this.viewCommands.afterApply(onVisitsItemClickCommand);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.restartApplication();
        }

        this.viewCommands.afterApply(restartApplicationCommand);
    }

    @Override
    public void showData(List data) {
        ShowDataCommand showDataCommand = new ShowDataCommand(data);
        this.viewCommands.beforeApply(showDataCommand);
        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            VisitsView view = (VisitsView)iterator.next();
            view.showData(data);
        }

        this.viewCommands.afterApply(showDataCommand);
    }

    public class HandleErrorCommand extends ViewCommand<VisitsView> {
        public HandleErrorCommand() {
            // AddToEndSingleStrategy keeps only the latest command of this type in the queue, so a
            // view attaching later sees one handleError rather than one per call.
            super("handleError", AddToEndSingleStrategy.class);
        }

        /**
         * call and apply do the same thing; apply is the method the Moxy queue invokes on replay.
         */
        public void call(VisitsView view) {
            view.handleError();
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }

    public class ShowMessageCommand extends ViewCommand<VisitsView> {
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            // OneExecutionStateStrategy keeps the message only until it has been applied, so a
            // view that reattaches does not see it again.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        public void call(VisitsView view) {
            view.showMessage(this.message, this.text);
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<VisitsView> {
        public ShowLoadingCommand() {
            // showLoading and hideLoading are separate command types, so each keeps its own latest
            // entry. The replay order then decides which state a view ends up in.
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void call(VisitsView view) {
            view.showLoading();
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }

    public class HideLoadingCommand extends ViewCommand<VisitsView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        public void call(VisitsView view) {
            view.hideLoading();
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }

    public class ShowStudentsCommand extends ViewCommand<VisitsView> {
        /**
         * The list reference is kept as given and replayed later, so changes made to that list
         * after the call appear in the replay.
         */
        public final List students;
        public final int position;

        public ShowStudentsCommand(List students, int position) {
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = students;
            this.position = position;
        }

        public void call(VisitsView view) {
            view.showStudents(this.students, this.position);
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }

    /**
     * Replays a stored click, so a view attaching after a click still receives the latest one.
     */
    public class OnVisitsItemClickCommand extends ViewCommand<VisitsView> {
        public final ListItem item;
        public final Object data;

        public OnVisitsItemClickCommand(ListItem item, Object data) {
            super("onVisitsItemClick", AddToEndSingleStrategy.class);
            this.item = item;
            this.data = data;
        }

        public void call(VisitsView view) {
            view.onItemClick(this.item, this.data);
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<VisitsView> {
        public RestartApplicationCommand() {
            // Restart is queued like the other AddToEndSingle commands, so a view that attaches
            // later also receives it.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void call(VisitsView view) {
            view.restartApplication();
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }

    public class ShowDataCommand extends ViewCommand<VisitsView> {
        public final List data;

        public ShowDataCommand(List data) {
            // Only the latest data list is kept for replay, so a reattached view gets the last
            // list and not each earlier one.
            super("showData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        public void call(VisitsView view) {
            view.showData(this.data);
        }

        @Override
        public void apply(VisitsView view) {
            call(view);
        }
    }
}
