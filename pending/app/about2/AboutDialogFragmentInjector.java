package app.about2;

import app.analytics.ScreenListener;

import profile.ProfileRepository;

import scheduling.ErrorMapper;

/**
 * Static setters for the fragment's dependencies. Each must run before onCreateDialog, whose
 * getters throw on a null field.
 */
public abstract class AboutDialogFragmentInjector {

    public static void injectProfileRepository(AboutDialogFragment instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    public static void injectSchedulers(AboutDialogFragment instance, ErrorMapper schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectEventLogger(AboutDialogFragment instance, ScreenListener eventLogger) {
        instance.eventLogger = eventLogger;
    }

}
