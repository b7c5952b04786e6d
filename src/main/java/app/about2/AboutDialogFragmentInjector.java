/*
 * Static setters write each dependency straight into `AboutDialogFragment`'s public fields. They
 * must run before the fragment reads those fields, because its getters throw for any field left
 * unset.
 */
package app.about2;

import app.analytics.ScreenListener;

import domain.ProfileRepository;

import threading.RxSchedulers;

public abstract class AboutDialogFragmentInjector {

    public static void injectProfileRepository(AboutDialogFragment instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    public static void injectSchedulers(AboutDialogFragment instance, RxSchedulers schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectEventLogger(AboutDialogFragment instance, ScreenListener eventLogger) {
        instance.eventLogger = eventLogger;
    }

}
