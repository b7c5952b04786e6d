/*
 * Static setters that write an adapter, navigator, presenter, presenter provider and snackbar
 * delegate into the matching fields of a ScanMainActivity; none checks its argument, so passing
 * null leaves that field null.
 */
package app.scan;

import com.tornetra.client.feature.scanMain.presenter.ScanMainPresenter;
import com.tornetra.client.feature.scanMain.view.ScanMainActivity;

import k4.SnackbarDelegate;

import javax.inject.Provider;

import app.navigation3.Navigator;

import scan.adapter.ScanItemsAdapter;

/**
 * Each method stores one dependency into a field of the activity.
 */
public abstract class ScanMainInjector {
    public static void injectAdapter(ScanMainActivity scanMainActivity, ScanItemsAdapter scanItemsAdapter) {
        scanMainActivity.adapter = scanItemsAdapter;
    }

    public static void injectNavigator(ScanMainActivity scanMainActivity, Navigator navigator) {
        scanMainActivity.navigator = navigator;
    }

    public static void injectPresenter(ScanMainActivity scanMainActivity, ScanMainPresenter scanMainPresenter) {
        scanMainActivity.presenter = scanMainPresenter;
    }

    /**
     * Stores the raw Provider itself rather than a value obtained from it; no get call happens
     * here.
     */
    public static void injectProviderPresenter(ScanMainActivity scanMainActivity, Provider provider) {
        scanMainActivity.providerPresenter = provider;
    }

    public static void injectSnackbarDelegate(ScanMainActivity scanMainActivity, SnackbarDelegate snackbarDelegate) {
        scanMainActivity.snackbarDelegate = snackbarDelegate;
    }
}
