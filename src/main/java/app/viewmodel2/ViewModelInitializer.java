package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Own copy of lifecycle 2.5's ViewModelInitializer: the ViewModel class and the lambda that builds
 * it from the creation extras.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    /**
     * The factory compares clazz with the requested class by equality, so it must be the exact
     * ViewModel class asked for.
     */
    public ViewModelInitializer(Class<T> clazz, Function1<CreationExtras, T> initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.clazz = clazz;
        this.initializer = initializer;
    }

    public final Class<T> getClazz() {
        return this.clazz;
    }

    public final Function1<CreationExtras, T> getInitializer() {
        return this.initializer;
    }
}
