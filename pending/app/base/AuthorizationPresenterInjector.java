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
}
