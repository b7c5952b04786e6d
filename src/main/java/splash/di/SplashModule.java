package splash.di;

import androidx.annotation.NonNull;

import com.tornetra.client.feature.splash.view.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;

import dagger.Module;
import dagger.Provides;

import app.navigation3.Navigator;

import navigation.screens.ScreenIntentRouter;

/**
 * Dagger-модуль для сплеша.
 */
@Module
public final class SplashModule {

    /**
     * Предоставить аналитику для сплеша.
     *
     * @param analytics аналитика Firebase
     * @return {@link ScreenListener}
     */
    @Provides
    public final ScreenListener provideAnalytics(@NonNull final FirebaseAnalytics analytics) {
        // Each injection gets a new ScreenTracker, since the method has no scope annotation.
        return new ScreenTracker(analytics);
    }

    /**
     * Предоставить навигатор сплеша {@link Navigator}
     *
     * @param activity сплеш
     */
    @Provides
    public final Navigator provideSplashPresenter(@NonNull final SplashActivity activity) {
        // The second argument is passed as 0 unchanged; its meaning lives in ScreenIntentRouter.
        return new ScreenIntentRouter(activity, 0);
    }

}
