/*
 * Connects CourseActivity to its presenter. It exposes one field binding, tagged "presenter" for
 * CoursePresenter, which asks the activity's providePresenter for an instance and then writes the
 * resulting presenter into the activity's presenter field.
 */
package com.tornetra.client.feature.course.view;

import com.tornetra.client.feature.course.presenter.CoursePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CourseActivity$$PresentersBinder extends PresenterBinder<CourseActivity> {

    public class PresenterFieldBinding extends PresenterField {
        @Override
        public void bind(Object obj, MvpPresenter mvpPresenter) {
            setPresenter((CourseActivity) obj, mvpPresenter);
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            return providePresenterFor((CourseActivity) obj);
        }

        public PresenterFieldBinding() {
            super("presenter", (String) null, CoursePresenter.class);
        }

        /**
         * The cast expects the supplied presenter to be a CoursePresenter.
         */
        public void setPresenter(CourseActivity courseActivity, MvpPresenter mvpPresenter) {
            courseActivity.presenter = (CoursePresenter) mvpPresenter;
        }

        public MvpPresenter providePresenterFor(CourseActivity courseActivity) {
            return courseActivity.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CourseActivity>> getPresenterFields() {
        // The list holds exactly one binding because the activity has a single presenter field.
        List<PresenterField<? super CourseActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }
}
