/*
 * Base for the app's activities. It injects itself through Dagger, sets the content view from the
 * subclass's ViewBinding and then calls initViews. It keeps the navigator in NavigatorHolder only
 * between onResume and onPause, clears its CompositeDisposable on destroy, and serves as the
 * injector for its fragments. Subclasses supply the binding, the view setup and the Navigator.
 */
package com.tornetra.client.base;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.ScreenListener;

import androidx.viewbinding.ViewBinding;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import intents.LaunchIntentBuilder;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import app.navigation3.Navigator;
import app.navigation3.NavigatorHolder;

public abstract class BaseActivity extends MvpAppCompatActivity implements HasAndroidInjector {
    public CompositeDisposable disposables;
    public ScreenListener eventLogger;
    public NavigatorHolder navigatorHolder;
    public DispatchingAndroidInjector supportFragmentInjector;

    /**
     * Called in onCreate after super.onCreate, so it must already return a usable binding at that
     * point.
     */
    public abstract ViewBinding getBinding();

    public final CompositeDisposable getDisposables() {
        CompositeDisposable disposable = this.disposables;
        if (disposable != null) {
            return disposable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disposables");
        return null;
    }

    public final ScreenListener getEventLogger() {
        ScreenListener screenListener = this.eventLogger;
        if (screenListener != null) {
            return screenListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
        return null;
    }

    public final NavigatorHolder getNavigatorHolder() {
        NavigatorHolder navigatorHolder2 = this.navigatorHolder;
        if (navigatorHolder2 != null) {
            return navigatorHolder2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
        return null;
    }

    public final DispatchingAndroidInjector getSupportFragmentInjector() {
        DispatchingAndroidInjector dispatchingAndroidInjector = this.supportFragmentInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        return null;
    }

    public abstract void initViews();

    public abstract Navigator getNavigator();

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate, so injected fields are set before the parent
        // class's onCreate starts its delegate.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // initViews runs after setContentView, so the binding's views are attached when it sets
        // them up.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every added subscription but leaves the container usable.
        getDisposables().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the navigator in onPause and setting it in onResume keeps it bound only while
        // this activity is in the foreground.
        getNavigatorHolder().removeNavigator();
    }

    @Override
    public void onResume() {
        super.onResume();
        getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getSupportFragmentInjector();
    }

    public final void restartApplication() {
        // The launch intent from LaunchIntentBuilder starts with the flags below, which remove
        // every activity of the current task before the launch screen opens.
        Intent intent = new LaunchIntentBuilder(this).build();
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(268468224);
        startActivity(intent);
    }
}
