/*
 * Builds the objects the authorization screen depends on: an error handler, a screen tracker, a
 * router, a navigator and a snackbar delegate. Every method checks its arguments with
 * checkNotNullParameter, which throws on null, and then returns a new instance. Activity-bound
 * objects get either the activity itself or its ActivityHelper wrapper. The factory classes in
 * this package call these methods and reject null results.
 */
package k5;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.grouptree.AuthRouter;

import kotlin.Unit;

import k4.SnackbarDelegate;

import app.navigation2.ScreenNavigator;

import app.errors.ErrorHandler;
import app.errors.ErrorParser;

import app.navigation3.Navigator;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;

import ui.ActivityHelper;

import errors.UnauthorizedError;

import app.domain.ResourceRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorizationModule {

    public final ErrorHandler provideErrorParser(ErrorParser httpErrorCodeParser, ResourceRepository resourceRepository) {
        Intrinsics.checkNotNullParameter(httpErrorCodeParser, "httpErrorCodeParser");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        ErrorHandler errorParser
                = new ErrorHandler(httpErrorCodeParser, resourceRepository);
        // Maps UnauthorizedError to the no-op lambda below, so such errors produce no reaction on
        // this screen.
        errorParser.registerHandler(UnauthorizedError.class, IgnoreErrorHandler.INSTANCE);
        return errorParser;
    }

    public final ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new ScreenTracker(analytics);
    }

    public final AuthRouter provideRouter(AuthorizationActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new AuthRouter(ActivityHelper.from(activity));
    }

    /**
     * Builds the screen navigator; the second argument is passed through as 0.
     */
    public final Navigator provideNavigator(AuthorizationActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new ScreenNavigator(activity, 0);
    }

    /**
     * Builds the snackbar delegate bound to the activity.
     */
    public final SnackbarDelegate provideSnackbarDelegate(AuthorizationActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new SnackbarDelegate(ActivityHelper.from(activity));
    }

    // Swallows unauthorized errors without any reaction.
    public static final class IgnoreErrorHandler extends Lambda implements Function1 {
        /**
         * The lambda holds no state, so this one shared instance serves every registration.
         */
        public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

        public IgnoreErrorHandler() {
            // The argument 1 gives the Kotlin lambda an arity of one, matching Function1.
            super(1);
        }

        public final void handle(Throwable it) {
            // A null error is rejected with an exception here; only non-null errors are silently
            // swallowed.
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object o) {
            handle((Throwable) o);
            return Unit.INSTANCE;
        }
    }
}
