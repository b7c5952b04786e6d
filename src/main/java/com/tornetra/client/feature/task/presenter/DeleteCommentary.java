/*
 * Zero-argument action used as the Yes button of TaskPresenter's file delete dialog. It removes
 * one attached file by uuid: it settles which part holds the file, cancels that file's upload
 * subscription, drops the uuid from both of the presenter's shared maps and refreshes that part's
 * file list.
 */
package com.tornetra.client.feature.task.presenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.course.HistoryEntry;

import app.task.view.TaskView;

public final class DeleteCommentary extends Lambda implements Function0 {
    public final TaskView.TaskPart destination;
    public final TaskPresenter presenter;
    public final String uuid;

    public DeleteCommentary(TaskView.TaskPart destination, TaskPresenter presenter, String uuid) {
        super(0);
        this.destination = destination;
        this.presenter = presenter;
        this.uuid = uuid;
    }

    public final void execute() {
        // An unknown destination is resolved to the part that holds the attachment
        TaskView.TaskPart part = this.destination;
        if (part == TaskView.TaskPart.Unknown) {
            TaskView.TaskPart found = null;
            // Answer is searched before Comment, so if both hold the uuid the Answer entry wins;
            // if neither does, the part stays Unknown.
            for (Object value$iv : CollectionsKt.listOf(new TaskView.TaskPart[]{TaskView.TaskPart.Answer, TaskView.TaskPart.Comment})) {
                Map<String, HistoryEntry.AttachedFile> map = (Map<String, HistoryEntry.AttachedFile>) TaskPresenter.getAttachments(presenter).get(value$iv);
                if (map != null) {
                    if (map.containsKey(uuid)) {
                        found = (TaskView.TaskPart) value$iv;
                        break;
                    }
                }
            }
            part = found;
            if (part == null) {
                part = TaskView.TaskPart.Unknown;
            }
        }

        // Disposing first stops an upload still in flight, so none of its callbacks run after the
        // entry is removed below.
        Map<String, Disposable> commentaryDisposables = (Map<String, Disposable>) TaskPresenter.getCommentaries(presenter).get(part);
        if (commentaryDisposables != null) {
            Disposable toDispose = commentaryDisposables.get(uuid);
            if (toDispose != null) {
                toDispose.dispose();
            }
        }

        Map<String, Disposable> commentaryDisposables2 = (Map<String, Disposable>) TaskPresenter.getCommentaries(presenter).get(part);
        if (commentaryDisposables2 != null) {
            commentaryDisposables2.remove(uuid);
        }

        Map<String, HistoryEntry.AttachedFile> historyEntries = (Map<String, HistoryEntry.AttachedFile>) TaskPresenter.getAttachments(presenter).get(part);
        if (historyEntries != null) {
            historyEntries.remove(uuid);
        }

        // The presenter only creates maps for Answer and Comment, so with an Unknown part nothing
        // is removed and the refresh does nothing.
        TaskPresenter.refreshDestination(presenter, part);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
