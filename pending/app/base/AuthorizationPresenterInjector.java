package app.base;

import app.errors.ErrorHandler;
import com.tornetra.client.base.BasePresenter;
import mapping.ErrorMapper;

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
     * Despite the name, stores the error mapper.
     */
    public static void setLogger(BasePresenter instance, ErrorMapper errorMapper) {
        instance.errorMapper = errorMapper;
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

    public static void injectErrorMapper(BasePresenter instance, ErrorMapper errorMapper) {
        instance.errorMapper = errorMapper;
    }

    public static void setErrorMapper(BasePresenter instance, ErrorMapper errorMapper) {
        instance.errorMapper = errorMapper;
    }

    /**
     * Despite the name, stores the error mapper.
     */
    public static void setPreferences(BasePresenter instance, ErrorMapper errorMapper) {
        instance.errorMapper = errorMapper;
    }
}
