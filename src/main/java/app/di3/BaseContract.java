package app.di3;

import dagger.android.AndroidInjector;

/**
 * Marker contract that ties this package's injection setup to the injector type from dagger.android.
 */
public interface BaseContract extends AndroidInjector {
    /**
     * Empty base that subclasses extend to get the listener contract without writing their own
     * body.
     */
    abstract class DefaultBaseContract implements AndroidInjector.Factory {
    }

}
