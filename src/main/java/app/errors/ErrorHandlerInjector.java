/*
 * Static setters that write ErrorHandler's public navigator, router and preferences fields after
 * construction, as ErrorHandlerFactory does. Each call overwrites the field, null included.
 */
package app.errors;

import app.domain.LogoutInteractorContract;

import threading.RxSchedulers;

import app.navigation.screens.Router;

public abstract class ErrorHandlerInjector {
    public static void setNavigator(ErrorHandler instance, LogoutInteractorContract navigator) {
        instance.navigator = navigator;
    }

    public static void setRouter(ErrorHandler instance, Router router) {
        instance.router = router;
    }

    public static void setPreferences(ErrorHandler instance, RxSchedulers preferences) {
        instance.preferences = preferences;
    }
}
