/*
 * Dagger factory that gives the display size as a Point, reading it from the Display supplied by
 * its provider through MainModule's companion.
 */
package app.main;

import android.graphics.Point;
import android.view.Display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DisplaySizeFactory implements Factory<Point> {
    public final Provider delegateProvider;

    public DisplaySizeFactory(Provider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static DisplaySizeFactory create(Provider delegateProvider) {
        return new DisplaySizeFactory(delegateProvider);
    }

    public static Point provideDisplaySize(Display display) {
        return (Point) Preconditions.checkNotNullFromProvides(MainModule.companion.provideDisplaySize(display));
    }


    @Override
    public Point get() {
        // The size is read each time get runs, so the result reflects the display as it is at the
        // moment of the call.
        return provideDisplaySize((Display) delegateProvider.get());
    }
}
