package app.main;

import android.graphics.Point;
import android.view.Display;

import dagger.internal.Factory;

/**
 * Dagger factory for the display size; the Display comes from its provider on each get().
 */
public final class DisplaySizeFactory implements Factory<Point> {
    public final hf.a_2 delegateProvider;

    public DisplaySizeFactory(hf.a_2 delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static DisplaySizeFactory create(hf.a_2 delegateProvider) {
        return new DisplaySizeFactory(delegateProvider);
    }

    public static Point provideDisplaySize(Display display) {
        // A fresh Point is produced on every call, so callers get separate instances.
        return (Point) gf.f_2.d(MainModule.companion.provideDisplaySize(display));
    }


    @Override
    public Point get() {
        return provideDisplaySize((Display) delegateProvider.get());
    }
}
