/*
 * Singleton initializer for the activity's lazy update dialog. Each invoke builds a fresh
 * AboutDialogFragment, but the lazy delegate calls it only once.
 */
package com.tornetra.client.feature.splash.view;

import app.about.AboutDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashDialogFactory extends Lambda implements Function0 {
    public static final SplashDialogFactory INSTANCE = new SplashDialogFactory();

    public SplashDialogFactory() {
        super(0);
    }

    @Override
    public final AboutDialogFragment invoke() {
        return new AboutDialogFragment();
    }

}
