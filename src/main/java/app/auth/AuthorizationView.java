/*
 * Commands a presenter can send to the login screen: fill it from a LoginViewModel and switch the
 * login button, plus the inherited error, message, restart and loading commands.
 */
package app.auth;

import app.viewmodel.LoginViewModel;

import app.views.ErrorRestartView;
import app.views.ProgressView;

import moxy.MvpView;

public interface AuthorizationView extends MvpView, ErrorRestartView, ProgressView {

    /**
     * Заполнение интерфейса данными
     */
    void setLoginViewModel(LoginViewModel loginViewModel);

    /**
     * Изменение доступности кнопки входа
     *
     * @param enable доступность кнопки
     */
    void enableLoginButton(boolean enable);

    abstract class AuthorizationViewBridge {

        /**
         * Routes to the default handleError of ErrorRestartView for the given view.
         */
        public static void handleError(AuthorizationView authorizationView) {
            ErrorRestartView.ErrorRestartDefaults.handleError(authorizationView);
        }

    }

}
