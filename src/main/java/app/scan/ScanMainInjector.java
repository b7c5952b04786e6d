package app.scan;

import com.tornetra.client.feature.scanMain.presenter.ScanMainPresenter;
import com.tornetra.client.feature.scanMain.view.ScanMainActivity;

import k4.SnackbarDelegate;

import javax.inject.Provider;

import app.navigation3.Navigator;

import scan.adapter.ScanItemsAdapter;

/**
 * Each method stores one dependency into a field of the activity. The method names do not match
 * what they set, so go by the parameter type, not the name, when wiring a dependency.
 */
public abstract class ScanMainInjector {
    public static void injectInteractor(ScanMainActivity scanMainActivity, ScanItemsAdapter scanItemsAdapter) {
        // The adapter is assigned here, despite the method name.
        scanMainActivity.adapter = scanItemsAdapter;
    }

    public static void injectRouter(ScanMainActivity scanMainActivity, Navigator navigator) {
        scanMainActivity.navigator = navigator;
    }

    public static void injectPresenter(ScanMainActivity scanMainActivity, ScanMainPresenter scanMainPresenter) {
        scanMainActivity.presenter = scanMainPresenter;
    }

    public static void injectNavigator(ScanMainActivity scanMainActivity, Provider provider) {
        scanMainActivity.providerPresenter = provider;
    }

    public static void injectResources(ScanMainActivity scanMainActivity, SnackbarDelegate snackbarDelegate) {
        scanMainActivity.snackbarDelegate = snackbarDelegate;
    }
}
