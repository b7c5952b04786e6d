/*
 * Static setters that fill three BasePresenter fields: disposables, errorHandler and schedulers.
 * Several methods with different names write the same field, so it makes no difference which one a
 * caller uses, and the last call wins. Nothing is validated, and no method reads a field back.
 */
package app.base;

import app.errors.ErrorHandler;
import com.tornetra.client.base.BasePresenter;
import threading.RxSchedulers;

public abstract class AuthorizationPresenterInjector {
    public static void setDisposables(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    /**
     * Despite the name, stores the error handler; same as setErrorHandler.
     */
    public static void setEventLogger(BasePresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Despite the name, stores the schedulers; same as setSchedulers.
     */
    public static void setLogger(BasePresenter instance, RxSchedulers schedulers) {
        instance.schedulers = schedulers;
    }

    /**
     * Same as setDisposables; the name the generated presenter factories call.
     */
    public static void injectDisposable(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    /**
     * One of five aliases that all assign the disposables field, together with setDisposables,
     * injectDisposable, injectCompositeDisposable and setCompositeDisposable.
     */
    public static void injectDisposables(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void injectCompositeDisposable(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void setCompositeDisposable(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    /**
     * Assigns errorHandler, as setErrorHandler and setEventLogger also do; mixing them leaves
     * whichever ran last.
     */
    public static void injectErrorHandler(BasePresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setErrorHandler(BasePresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The errorMapper parameter is typed RxSchedulers and lands in the schedulers field, as with
     * setErrorMapper, setSchedulers, injectSchedulers and setLogger.
     */
    public static void injectErrorMapper(BasePresenter instance, RxSchedulers errorMapper) {
        instance.schedulers = errorMapper;
    }

    public static void setErrorMapper(BasePresenter instance, RxSchedulers errorMapper) {
        instance.schedulers = errorMapper;
    }

    public static void setSchedulers(BasePresenter instance, RxSchedulers schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectSchedulers(BasePresenter instance, RxSchedulers schedulers) {
        instance.schedulers = schedulers;
    }
}
