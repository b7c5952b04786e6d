/*
 * Runs a runtime-permission request as an RxJava Single, built from three injected functions: one
 * registers a result launcher, one checks whether the permission is held, and one says whether a
 * rationale should be shown. requestPermission creates a SingleSubject and stores it as the
 * pending request. Subscribing calls onRequestSubscribed, which may lock screen rotation, may show
 * a rationale dialog through the owning DialogView, and may launch the system request. The
 * launcher's callback, onPermissionResult, unlocks rotation and completes and clears the pending
 * subject. On owner destroy the delegate unlocks rotation, stops observing and drops any pending
 * subject.
 */
package com.tornetra.client.utils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.ui.OrientationLock;
import app.views.DialogView;

public final class PermissionsDelegate implements LifecycleEventObserver {
    /**
     * Supplies adapters for fragments and activities that match the constructor's three function
     * parameters.
     */
    public static final Factory factory = new Factory(null);
    public final ActivityResultLauncher<String> requestPermissionsLauncher;
    public final Function1 shouldShowRationale;
    public final Function1 checkSelfPermission;
    public final OrientationLock rotationController;
    public final Options options;
    /**
     * Set only when the lifecycle owner is a DialogView. When it is null, the rationale dialog is
     * skipped and the request launches directly.
     */
    public DialogView rationaleHost;
    /**
     * Holds the pending request. Each requestPermission call replaces it, and it is set to null
     * when a result arrives or the owner is destroyed.
     */
    public SingleSubject<Boolean> subject;

    public PermissionsDelegate(LifecycleOwner lifecycleOwner,
                               Function1 requestPermissionsLauncherGetter,
                               Function1 shouldShowRequestPermissionRationale,
                               Function1 checkSelfPermission,
                               OrientationLock rotationController,
                               Options options) {
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
        this.checkSelfPermission = checkSelfPermission;
        this.rotationController = rotationController;
        this.options = options;
        // Observing the owner lets onStateChanged release rotation and the pending subject on
        // destroy.
        lifecycleOwner.getLifecycle().addObserver(this);
        rationaleHost = lifecycleOwner instanceof DialogView ? (DialogView) lifecycleOwner : null;
        // The launcher is registered inside the constructor, so the delegate has to be created
        // while the owner still accepts result registrations. Every result is routed to
        // onPermissionResult.
        this.requestPermissionsLauncher = (ActivityResultLauncher<String>) requestPermissionsLauncherGetter.invoke(
                (ActivityResultCallback<Boolean>) isGranted -> PermissionsDelegate.onPermissionResult(this, isGranted));
    }

    /**
     * Handles the system result. Rotation is released first, then any pending subscriber gets true
     * or false, and the subject is cleared so later results find nothing pending.
     */
    public static final void onPermissionResult(PermissionsDelegate delegate, Boolean isGranted) {
        delegate.unlockScreenRotation();
        SingleSubject<Boolean> pending = delegate.subject;
        if (pending != null) {
            pending.onSuccess(isGranted);
        }

        delegate.subject = null;
    }

    /**
     * Runs when the Single returned by requestPermission is subscribed, so nothing is checked,
     * shown or launched before then.
     */
    public static final void onRequestSubscribed(PermissionsDelegate delegate, String permission, String rationaleTitle,
                                                 String rationaleInfo, Disposable disposable) {
        // Rotation stays locked, when the options ask for it, until onPermissionResult or
        // ON_DESTROY unlocks it.
        delegate.lockScreenRotation();
        // An already-held permission completes the pending subscriber with true and clears the
        // subject before the rationale check below runs.
        if ((Boolean) delegate.checkSelfPermission.invoke(permission)) {
            delegate.unlockScreenRotation();
            SingleSubject<Boolean> pending = delegate.subject;
            if (pending != null) {
                pending.onSuccess(Boolean.TRUE);
            }

            delegate.subject = null;
        }

        // When a rationale is advised and a DialogView host exists, a dialog is shown and the
        // method returns. The system request starts only after the user taps the dialog's OK
        // button.
        if ((Boolean) delegate.shouldShowRationale.invoke(permission)) {
            DialogView host = delegate.rationaleHost;
            if (host != null) {
                if (host != null) {
                    // Launches the permission request once the rationale dialog is confirmed.
                    final class RequestAction extends Lambda implements Function0 {
                        public RequestAction() {
                            super(0);
                        }

                        public final void request() {
                            // Uses the permission captured from the enclosing call, so the launch
                            // requests the same permission the dialog explained.
                            delegate.requestPermissionsLauncher.launch(permission);
                        }

                        @Override
                        public Object invoke() {
                            this.request();
                            // Function0 must return a value, and Unit.INSTANCE stands for no
                            // result.
                            return Unit.INSTANCE;
                        }
                    }
                    // The dialog shows the caller's title and text and offers only an OK button,
                    // which is bound to RequestAction.
                    host.showDialog(new DialogView.DialogViewModel(rationaleTitle, rationaleInfo,
                            CollectionsKt.listOf(new DialogView.ButtonViewModel("OK", new RequestAction()))));
                }
                return;
            }
        }

        // Reached when no rationale is advised or there is no DialogView host. The result arrives
        // later through onPermissionResult.
        delegate.requestPermissionsLauncher.launch(permission);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY is handled. Rotation is released, this observer is removed, and any
        // pending subject is dropped without being completed.
        switch (event) {
            case ON_DESTROY:
                unlockScreenRotation();
                source.getLifecycle().removeObserver(this);
                this.subject = null;
                break;
            default:
                break;
        }
    }

    /**
     * Each call creates a fresh subject and makes it the pending one, so only the most recent
     * request receives results.
     */
    public final Single<Boolean> requestPermission(String permission, String rationaleTitle, String rationaleInfo) {
        SingleSubject<Boolean> created = SingleSubject.create();
        this.subject = created;
        // doOnSubscribe defers the check, rationale and launch until subscription time. Each
        // subscriber runs them again, so subscribing twice runs them twice.
        Single<Boolean> result = created.doOnSubscribe(
                disposable -> PermissionsDelegate.onRequestSubscribed(this, permission, rationaleTitle, rationaleInfo, disposable));
        return result;
    }

    public final void lockScreenRotation() {
        // Lock and unlock do nothing unless the options enable preventScreenRotation.
        if (!this.options.getPreventScreenRotation()) {
            return;
        }

        this.rotationController.lock();
    }

    public final void unlockScreenRotation() {
        if (!this.options.getPreventScreenRotation()) {
            return;
        }

        this.rotationController.unlock();
    }

    // Uses the default options when bit 0x20 of the mask is set.
    public PermissionsDelegate(LifecycleOwner lifecycleOwner, Function1 requestPermissionsLauncherGetter,
                               Function1 shouldShowRequestPermissionRationale, Function1 checkSelfPermission,
                               OrientationLock rotationController, PermissionsDelegate.Options options, int mask,
                               DefaultConstructorMarker marker) {
        // For a mask of 0x20, the passed options are ignored and Options(false, 1, null) is used
        // instead. That constructor's own mask of 1 turns false into true, so rotation is locked
        // during requests.
        this(lifecycleOwner, requestPermissionsLauncherGetter, shouldShowRequestPermissionRationale, checkSelfPermission,
                rotationController, (mask & 0x20) != 0 ? new Options(false, 1, null) : options);
    }

    /**
     * Value type holding the delegate's only setting. Equality and hashing depend only on
     * preventScreenRotation.
     */
    public static final class Options {
        public final boolean preventScreenRotation;

        public Options(boolean preventScreenRotation) {
            this.preventScreenRotation = preventScreenRotation;
        }

        public final boolean getPreventScreenRotation() {
            return this.preventScreenRotation;
        }

        // Uses the default value (true) when bit 0 of the mask is set.
        public Options(boolean preventScreenRotation, int mask, DefaultConstructorMarker marker) {
            // Example: Options(false, 1, null) yields preventScreenRotation true, while a mask of
            // 0 keeps the given false.
            this((mask & 1) != 0 ? true : preventScreenRotation);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Options)) {
                return false;
            } else {
                Options otherOptions = (Options) other;
                return this.preventScreenRotation == otherOptions.preventScreenRotation;
            }
        }

        @Override
        public int hashCode() {
            // The hash is 1 for true and 0 for false, which agrees with equals.
            return this.preventScreenRotation ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Options(preventScreenRotation=" + this.preventScreenRotation + ")";
        }
    }

    /**
     * Creates the one-argument functions the delegate takes, each adapting a Fragment or
     * FragmentActivity. The fragment variants check grant state and rationale against the host
     * activity, but register the launcher on the fragment itself.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            // The marker parameter only distinguishes this constructor from the no-argument one.
            this();
        }

        public final Function1 checkerForFragment(Fragment fragment) {
            return new FragmentPermissionChecker(fragment);
        }

        public final Function1 checkerForActivity(FragmentActivity activity) {
            return new ActivityPermissionChecker(activity);
        }

        public final Function1 launcherForFragment(Fragment fragment) {
            return new FragmentPermissionLauncher(fragment);
        }

        public final Function1 launcherForActivity(FragmentActivity activity) {
            return new ActivityPermissionLauncher(activity);
        }

        public final Function1 rationaleForFragment(Fragment fragment) {
            return new FragmentRationaleChecker(fragment);
        }

        public final Function1 rationaleForActivity(FragmentActivity activity) {
            return new ActivityRationaleChecker(activity);
        }

        public Factory() {
        }
    }
}
