/*
 * Base for view-binding fragments. On attach it has Dagger fill its disposables and eventLogger
 * fields, it returns the subclass's binding root as its view, and it disposes the collected
 * subscriptions when destroyed. Subclasses must supply getBinding, and injection must run before
 * either getter is called.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.ScreenListener;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends MvpFragment {

    public io.reactivex.disposables.CompositeDisposable disposables;

    public ScreenListener eventLogger;

    /**
     * If injection has not set the field yet, this throws Kotlin's uninitialized-property
     * exception instead of returning null.
     */
    public final io.reactivex.disposables.CompositeDisposable getDisposables() {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables;

        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
        }

        return compositeDisposable;
    }

    public final ScreenListener getEventLogger() {
        ScreenListener eventLogger = this.eventLogger;

        if (eventLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
        }

        return eventLogger;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so the fields are already set by the time the
        // later onCreate runs.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater and container go unused; the view is whatever root getBinding returns at
        // this moment.
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, the composite also disposes anything added to it later, so subscriptions
        // cannot outlive the fragment.
        getDisposables().dispose();
    }

    /**
     * Relaunches the app in a new task and clears the current one, so the old back stack is gone.
     */
    public final void restartApplication() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intent intent = new intents.LaunchIntentBuilder(context).build();
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(268468224);
        startActivity(intent);
    }

    public abstract ViewBinding getBinding();
}
