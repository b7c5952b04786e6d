/*
 * Dagger module for the updates screen. It exposes the UpdatesFragment itself as the
 * UpdateClickListener and wraps it in a CacheStore. It also builds an ErrorHandler that routes
 * UnsuccessfulResponseError to the screen's need-to-pay message. The provider classes in this
 * package each call one of these methods on every get().
 */
package app.updates.di;

import app.errors.ErrorHandler;
import app.errors.ErrorParser;
import app.views.ErrorRestartView;
import cache.CacheStore;
import com.tornetra.client.feature.updates.view.UpdatesFragment;
import errors.UnsuccessfulResponseError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.domain.ResourceRepository;
import tooltip.UpdateClickListener;
import updates.UpdatesView;

import java.lang.ref.Reference;

public final class UpdatesModule {

    // Companion object
    public static final Companion companion = new Companion(null);

    /**
     * Returns the same fragment instance, so the fragment must implement UpdateClickListener; no
     * new object is created.
     */
    public final UpdateClickListener createUpdatesView(UpdatesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }

    public final CacheStore createUpdatesPresenter(UpdatesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return new CacheStore(fragment);
    }

    /**
     * The callback captures the handler returned here, so it sees whatever view is attached to
     * that handler when the error arrives, not the view present at registration.
     */
    public final ErrorHandler createCodeParserPresenter(final ErrorParser codeParser, final ResourceRepository resourceRepository) {
        Intrinsics.checkNotNullParameter(codeParser, "codeParser");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        final ErrorHandler errorHandler = new ErrorHandler(codeParser, resourceRepository);
        // UnsuccessfulResponseError gets special handling: an UpdatesView is asked to show the
        // need-to-pay error instead of the default error path.
        errorHandler.registerHandler(UnsuccessfulResponseError.class, new Function1() {
            // Shows the need-to-pay error when the attached view is an UpdatesView
            public final void hideProgressOnError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");

                ErrorRestartView view;

                // The view is held through a Reference that may itself be null or already cleared.
                // Both cases end as null, and a view of another type is also skipped, so in those
                // cases the callback does nothing.
                final Reference<ErrorRestartView> view1 = errorHandler.getView();
                ErrorRestartView view3 = null;
                if ( view1 != null ) {
                    final Object obj = view1.get();
                    view = (ErrorRestartView) obj;
                } else {
                    view = null;
                }
                if ( view instanceof UpdatesView ) {
                    view3 = view;
                }
                if ( view3 != null ) {
                    ( (UpdatesView) view3 ).showNeedToPayError();
                }
            }

            @Override
            public Object invoke(Object error) {
                this.hideProgressOnError( (Throwable) error );
                return Unit.INSTANCE;
            }
        });
        return (ErrorHandler) errorHandler;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {

        }
    }
}
