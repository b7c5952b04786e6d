/*
 * Moxy reads this binder to learn the fragment's presenter fields. getPresenterFields returns one
 * FragmentPresenterBinding. Its providePresenter asks the fragment to build an
 * ExtraMenuItemPresenter, and its bind writes the result back into the fragment's public presenter
 * field.
 */
package com.tornetra.client.feature.extraMenuItemInfo.view;

import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Links ExtraMenuItemFragment to its single injected presenter field. Both the field name and the factory
 * hand-off must match the fragment.
 */
public class ExtraMenuItemFragment$$PresentersBinder extends PresenterBinder<ExtraMenuItemFragment> {

    @Override
    public List<PresenterField<? super ExtraMenuItemFragment>> getPresenterFields() {
        // Capacity 1 matches the one annotated field, and a new list is built on each call.
        List<PresenterField<? super ExtraMenuItemFragment>> list = new ArrayList<>(1);
        list.add(new FragmentPresenterBinding());
        return list;
    }

    public class FragmentPresenterBinding extends PresenterField<ExtraMenuItemFragment> {
        public FragmentPresenterBinding() {
            // The tag "presenter" must stay equal to the fragment's field name, and the class must
            // match the cast in bind, or binding fails at runtime.
            super("presenter", null, ExtraMenuItemPresenter.class);
        }

        @Override
        public void bind(ExtraMenuItemFragment target, MvpPresenter presenter) {
            target.presenter = (ExtraMenuItemPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(ExtraMenuItemFragment instance) {
            return instance.providePresenter();
        }
    }

}
