/*
 * Lets the Moxy presenter library create and store TaskActivity's presenter. getPresenterFields
 * returns a single field descriptor. Its providePresenter delegates to the activity's own
 * providePresenter, and its bind casts the result to TaskPresenter and assigns it to the
 * activity's presenter field.
 */
package com.tornetra.client.feature.task.view;

import com.tornetra.client.feature.task.presenter.TaskPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells the presenter library which field of TaskActivity receives the presenter and how to
 * create it.
 */
public class TaskActivity$$PresentersBinder extends PresenterBinder<TaskActivity> {

    public class PresenterFieldBinding extends PresenterField {
        @Override
        public void bind(Object obj, MvpPresenter mvpPresenter) {
            setPresenter((TaskActivity) obj, mvpPresenter);
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            return providePresenterFor((TaskActivity) obj);
        }

        public PresenterFieldBinding() {
            // Field named "presenter" with no tag, bound to TaskPresenter.
            super("presenter", (String) null, TaskPresenter.class);
        }

        public void setPresenter(TaskActivity taskActivity, MvpPresenter mvpPresenter) {
            taskActivity.presenter = (TaskPresenter) mvpPresenter;
        }

        public MvpPresenter providePresenterFor(TaskActivity taskActivity) {
            return taskActivity.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super TaskActivity>> getPresenterFields() {
        // Sized for the single presenter field this activity has.
        List<PresenterField<? super TaskActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }
}
