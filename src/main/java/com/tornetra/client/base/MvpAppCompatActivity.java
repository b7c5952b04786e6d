/*
 * Forwards the activity lifecycle to a moxy MvpDelegate. onCreate passes the saved state, onStart
 * and onResume attach, and onSaveInstanceState and onStop detach. onDestroy always destroys the
 * view, and destroys the presenters too only when the activity is finishing. The field is nulled
 * at the end of onDestroy, and every callback null-checks it, so calls after destroy do nothing.
 */
package com.tornetra.client.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpDelegate;

@SuppressLint({"Registered"})
public class MvpAppCompatActivity extends AppCompatActivity {
    // One delegate per activity instance, created along with the field.
    public MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate = new MvpDelegate<>(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate2 = this.mvpDelegate;
        if (mvpDelegate2 != null) {
            mvpDelegate2.onCreate(bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate2 = this.mvpDelegate;
        if (mvpDelegate2 != null) {
            mvpDelegate2.onDestroyView();
        }
        // isFinishing is false during a configuration change, so presenters survive a rotation and
        // are destroyed only on a real exit.
        if (isFinishing() && mvpDelegate2 != null) {
            mvpDelegate2.onDestroy();
        }
        this.mvpDelegate = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate2 = this.mvpDelegate;
        if (mvpDelegate2 != null) {
            mvpDelegate2.onAttach();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate2 = this.mvpDelegate;
        if (mvpDelegate2 != null) {
            // State is written before the detach, and the view then stays detached until onStart
            // or onResume attaches it again.
            mvpDelegate2.onSaveInstanceState(bundle);
        }
        if (mvpDelegate2 != null) {
            mvpDelegate2.onDetach();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate2 = this.mvpDelegate;
        if (mvpDelegate2 != null) {
            mvpDelegate2.onAttach();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate2 = this.mvpDelegate;
        if (mvpDelegate2 != null) {
            mvpDelegate2.onDetach();
        }
    }
}
