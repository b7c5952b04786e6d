package app.base;

import app.errors.ErrorHandler;
import com.tornetra.client.base.BasePresenter;
import threading.RxSchedulers;

/**
 * Fills BasePresenter fields.
 */
public abstract class AuthorizationPresenterInjector {
    public static void setDisposables(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    /**
     * Despite the name, stores the error handler.
     */
    public static void setEventLogger(BasePresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Despite the name, stores the schedulers.
     */
    public static void setLogger(BasePresenter instance, RxSchedulers errorMapper) {
        instance.schedulers = errorMapper;
    }

    /**
     * Same as setDisposables; the name the generated presenter factories call.
     */
    public static void injectDisposable(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void injectDisposables(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void injectCompositeDisposable(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void setCompositeDisposable(BasePresenter instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void injectErrorHandler(BasePresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setErrorHandler(BasePresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectErrorMapper(BasePresenter instance, RxSchedulers errorMapper) {
        instance.schedulers = errorMapper;
    }

    public static void setErrorMapper(BasePresenter instance, RxSchedulers errorMapper) {
        instance.schedulers = errorMapper;
    }

    /**
     * Despite the name, stores the schedulers.
     */
    public static void setPreferences(BasePresenter instance, RxSchedulers errorMapper) {
        instance.schedulers = errorMapper;
    }

    public static void injectSchedulers(BasePresenter instance, RxSchedulers schedulers) {
        instance.schedulers = schedulers;
    }
}
