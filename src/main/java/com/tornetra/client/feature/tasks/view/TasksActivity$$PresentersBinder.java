/*
 * Tells the presenter library how to fill the presenter field of TasksActivity: its single field
 * entry, named presenter with no tag, gets its TasksPresenter from the activity's createPresenter
 * and then writes that instance back into the field.
 */
package com.tornetra.client.feature.tasks.view;

import com.tornetra.client.feature.tasks.presenter.TasksPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TasksActivity$$PresentersBinder extends PresenterBinder<TasksActivity> {

    @Override
    public List<PresenterField<? super TasksActivity>> getPresenterFields()
    {
        List<PresenterField<? super TasksActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField<TasksActivity>
    {
        public PresenterFieldBinding() {
            super("presenter", (String) null, TasksPresenter.class);
        }

        @Override
        public void bind(TasksActivity target, MvpPresenter presenter) {
            // The cast holds because this entry declares TasksPresenter as its presenter class in
            // the constructor above.
            target.presenter = (TasksPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(TasksActivity delegated) {
            return delegated.createPresenter();
        }
    }
}
