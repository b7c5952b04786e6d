package fendelor.di;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.errors.ErrorHandler;
import app.errors.ErrorParser;
import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import network.NoConnectionException;

import kotlin.Unit;

import main.di.MainNavigator;

import app.navigation3.Navigator;

import k4.SnackbarDelegate;

import app.domain.ResourceRepository;

import kotlin.jvm.functions.Function1;

import ui.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the error handler, screen tracker, navigator and snackbar host used by
 * SolreTixActivity.
 */
public final class SolreTixModule {
    public final ErrorHandler provideErrorHandler(ErrorParser errorParser, ResourceRepository repository) {
        Intrinsics.checkNotNullParameter(errorParser, "codeParser");
        Intrinsics.checkNotNullParameter(repository, "repository");
        ErrorHandler errorHandler = new ErrorHandler(errorParser, repository);
        // Connection failures are routed to a handler that ignores them, so no message comes from
        // this handler for lost connectivity.
        errorHandler.registerHandler(NoConnectionException.class, NoOpErrorHandler.INSTANCE);
        return errorHandler;
    }

    public final ScreenListener provideScreenListener(FirebaseAnalytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new ScreenTracker(analytics);
    }

    public final Navigator provideNavigator(SolreTixActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The second argument is passed as 0 here.
        return new MainNavigator(activity, 0);
    }

    public final SnackbarDelegate provideSnackbarDelegate(SolreTixActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Provided while the activity is injected, before it has its layout, so the root view is
        // looked up on each show through a weak reference.
        return new SnackbarDelegate(ActivityHelper.from(activity));
    }

    // Accepts the error and does nothing with it.
    public static final class NoOpErrorHandler extends Lambda implements Function1 {
        /**
         * Stateless, so one shared instance serves every registration.
         */
        public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

        public NoOpErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The generic entry casts to Throwable, so passing any other type throws
            // ClassCastException.
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }
}
