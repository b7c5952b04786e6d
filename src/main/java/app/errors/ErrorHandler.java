/*
 * Turns errors from reactive streams into messages on an attached screen. handleError logs the
 * error, notifies the view and splits a CompositeException into its parts. It then dispatches each
 * error through findHandler to a handler chosen by exception type from a table filled in the
 * constructor. HTTP errors are split by status: 403 goes to onAccessDenied, 500 to a service or
 * school message, and other codes to the server's own text read by ErrorParser. Unmatched errors
 * are reported to Crashlytics and shown as an unknown error. The view is held weakly, so messages
 * are dropped before attachView is called or once the view is gone.
 */
package app.errors;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.domain.LogoutInteractorContract;
import app.domain.ResourceRepository;

import io.reactivex.Completable;
import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import threading.RxSchedulers;

import app.navigation.screens.AuthorizationScreen;
import app.navigation.screens.Router;

import network.NoConnectionException;

import k4.NoticeType;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.tornetra.nschool.R;

import app.views.ErrorRestartView;

public final class ErrorHandler {
    public static final Companion Companion = new Companion(null);

    public final ErrorParser codeParser;
    public final ResourceRepository resourceRepository;
    /**
     * Handlers keyed by exception class. LinkedHashMap keeps registration order, and findHandler
     * relies on that order to pick the first matching entry.
     */
    public final Map<Class<? extends Throwable>, Function1<Throwable, Unit>> handlers;
    public final Function1<Throwable, Unit> noInternetHandler;
    public final Function1<Throwable, Unit> loadErrorHandler;
    public final Function1<Throwable, Unit> httpErrorHandler;

    /**
     * Set after construction by ErrorHandlerInjector. While it is null, onAccessDenied subscribes
     * the logout without moving it to the io scheduler.
     */
    public RxSchedulers preferences;

    /**
     * Optional; when null, a 403 skips the logout entirely.
     */
    public LogoutInteractorContract navigator;

    /**
     * When set, a 403 navigates to the authorization screen; when null, the view restarts the
     * application instead.
     */
    public Router router;

    public WeakReference<ErrorRestartView> viewRef;

    public ErrorHandler(ErrorParser codeParser, ResourceRepository resourceRepository) {
        this.codeParser = codeParser;
        this.resourceRepository = resourceRepository;
        this.handlers = new LinkedHashMap<>();

        this.noInternetHandler = it -> {
            WeakReference<ErrorRestartView> reference = getView();
            if (reference != null) {
                ErrorRestartView view = reference.get();
                if (view != null) {
                    view.showMessage(NoticeType.ERROR, this.resourceRepository.getString(R.string.error_no_internet));
                }
            }
            return Unit.INSTANCE;
        };

        this.loadErrorHandler = it -> {
            WeakReference<ErrorRestartView> reference = getView();
            if (reference != null) {
                ErrorRestartView view = reference.get();
                if (view != null) {
                    view.showMessage(NoticeType.ERROR, this.resourceRepository.getString(R.string.error_unable_load_data));
                }
            }
            return Unit.INSTANCE;
        };

        this.httpErrorHandler = it -> {
            // The cast holds because this handler is registered only for HttpException.
            HttpException httpException = (HttpException) it;
            int code = httpException.code();
            if (code == 403) {
                onAccessDenied();
            } else if (code == 500) {
                // A 500 response whose body mentions "vendor" gets the school error message
                Response<?> response = httpException.response();
                boolean isVendorError = false;
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String body;
                        try {
                            // string() consumes the body. An IOException is rethrown unchecked and
                            // propagates out of handleError.
                            body = errorBody.string();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                        // This is a case-sensitive substring match: a body containing "vendor
                        // down" selects error_school, while "Vendor" alone does not.
                        if (body != null && kotlin.text.StringsKt.contains(body, "vendor", false)) {
                            isVendorError = true;
                        }
                    }
                }
                WeakReference<ErrorRestartView> reference = getView();
                if (reference != null) {
                    ErrorRestartView view = reference.get();
                    if (view != null) {
                        int messageId = isVendorError ? R.string.error_school : R.string.error_service_not_available;
                        view.showMessage(NoticeType.ERROR, this.resourceRepository.getString(messageId));
                    }
                }
            } else {
                // For other codes, such as a 400 with body {"response":{"error":"Wrong
                // password"}}, the server text is shown as is. A null result or a missing view
                // falls through to the generic unknown-error message below.
                String serverMessage = parseServerError(httpException);
                if (serverMessage != null) {
                    WeakReference<ErrorRestartView> reference = getView();
                    if (reference != null) {
                        ErrorRestartView view = reference.get();
                        if (view != null) {
                            view.showMessage(NoticeType.ERROR, serverMessage);
                            return Unit.INSTANCE;
                        }
                    }
                }
                WeakReference<ErrorRestartView> reference = getView();
                if (reference != null) {
                    ErrorRestartView view = reference.get();
                    if (view != null) {
                        view.showMessage(NoticeType.ERROR, this.resourceRepository.getString(R.string.error_unknown));
                    }
                }
            }
            return Unit.INSTANCE;
        };

        // Registration order decides matches between related types. SSLHandshakeException is a
        // subclass of SSLException and is listed first, though both map to the same handler.
        // Putting ConnectException a second time replaces its value but keeps its original
        // position.
        registerHandler(HttpException.class, this.httpErrorHandler);
        registerHandler(ConnectException.class, this.noInternetHandler);
        registerHandler(SocketTimeoutException.class, this.loadErrorHandler);
        registerHandler(UnknownHostException.class, this.noInternetHandler);
        registerHandler(ConnectException.class, this.noInternetHandler);
        registerHandler(NoConnectionException.class, this.noInternetHandler);
        registerHandler(SSLHandshakeException.class, this.noInternetHandler);
        registerHandler(SSLException.class, this.noInternetHandler);
    }

    public final void registerHandler(Class<? extends Throwable> clazz, Function1<Throwable, Unit> handleAction) {
        this.handlers.put(clazz, handleAction);
    }

    public final void attachView(ErrorRestartView view) {
        this.viewRef = new WeakReference<>(view);
    }

    // Returns the handler of the first registered type the exception is an instance of
    public final Function1<Throwable, Unit> findHandler(Throwable exception) {
        // Linear scan using isInstance, so subclasses match too: a subclass of
        // SocketTimeoutException would get loadErrorHandler. It returns null when nothing matches,
        // including when the table is empty.
        Iterator<Class<? extends Throwable>> iterator = this.handlers.keySet().iterator();
        Function1<Throwable, Unit> handler;

        for (;;) {
            if (!iterator.hasNext()) {
                handler = null;
                break;
            }
            Class<? extends Throwable> clazz = iterator.next();
            if (clazz.isInstance(exception)) {
                handler = this.handlers.get(clazz);
                break;
            }
        }
        return handler;
    }

    public final String parseServerError(HttpException exception) {
        ResponseBody errorBody;

        String message;
        Response<?> response = exception.response();

        // With no response or no error body there is no server message, and the caller falls back
        // to a generic text.
        if ((response == null) || (errorBody = response.errorBody()) == null) {
            return null;
        }

        Throwable failure = null;
        try {
            message = codeParser.parseErrorBody(errorBody);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // Closes the body whether parsing succeeded or threw, adding any close failure to the
            // original one. ErrorParser catches Exception itself, so only errors outside that
            // reach this path.
            CloseableKt.closeFinally(errorBody, failure);
        }

        return message;
    }

    public final void handleError(Throwable exception) {
        String tag = ErrorHandler.class.getSimpleName();
        StringBuilder logMessage = (new StringBuilder()).append("handleError(): error ").append(exception).append('\n');
        Unit stackTrace;
        if (exception != null) {
            exception.printStackTrace();
            stackTrace = Unit.INSTANCE;
        } else {
            stackTrace = null;
        }

        Log.d(tag, logMessage.append(stackTrace).toString());
        WeakReference<ErrorRestartView> reference = this.viewRef;
        if (reference != null) {
            ErrorRestartView view = reference.get();
            if (view != null) {
                // The view is notified before dispatch. A CompositeException notifies it again for
                // each part, because every part re-enters this method.
                view.handleError();
            }
        }

        // A composite is never matched itself. For example, one holding a ConnectException and a
        // 403 HttpException shows the no-internet message and then runs onAccessDenied.
        if (exception instanceof CompositeException) {
            List<Throwable> exceptions = ((CompositeException) exception).getExceptions();
            Iterator<Throwable> iterator = exceptions.iterator();

            while (iterator.hasNext()) {
                Throwable inner = iterator.next();
                this.handleError(inner);
            }

        } else {
            // A null exception is only logged and reported to the view.
            if (exception != null) {
                Function1<Throwable, Unit> handler = this.findHandler(exception);
                if (handler != null) {
                    handler.invoke(exception);
                } else {
                    // Only errors with no registered handler reach Crashlytics; handled ones such
                    // as timeouts are not recorded.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    WeakReference<ErrorRestartView> currentReference = this.viewRef;
                    if (currentReference != null) {
                        ErrorRestartView view = currentReference.get();
                        if (view != null) {
                            view.showMessage(NoticeType.ERROR, resourceRepository.getString(R.string.error_unknown));
                        }
                    }
                }
            }

        }
    }

    /**
     * The server no longer accepts the session. ForbiddenInterceptor has already cleared the stored
     * session, the form and the database; the full logout also drops the push token and the cookies,
     * in the background, and the user is sent to the log-in screen. A handler built without a router
     * (the per-screen ones) restarts the app instead, which lands on the log-in as no session is left.
     */
    public final void onAccessDenied() {
        LogoutInteractorContract logoutInteractor = this.navigator;
        if (logoutInteractor != null) {
            // Logout failures are swallowed, so this subscription never reports an error. Its
            // disposable is not kept.
            Completable logout = logoutInteractor.logout().onErrorComplete();
            RxSchedulers schedulers = this.preferences;
            if (schedulers != null) {
                logout = logout.subscribeOn(schedulers.io());
            }
            logout.subscribe();
        }
        Router router = this.router;
        // The router takes precedence; the restart below runs only when no router was injected.
        if (router != null) {
            router.navigateTo(AuthorizationScreen.INSTANCE);
            return;
        }
        WeakReference<ErrorRestartView> reference = getView();
        if (reference != null) {
            ErrorRestartView view = reference.get();
            if (view != null) {
                view.restartApplication();
            }
        }
    }

    /**
     * May return null before attachView, and the referent may already be cleared, so every caller
     * checks both.
     */
    public final WeakReference<ErrorRestartView> getView() {
        return this.viewRef;
    }

    /**
     * Has no members of its own; it exists only as the static Companion instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
