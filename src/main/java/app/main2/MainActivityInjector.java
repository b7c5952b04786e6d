package app.main2;

import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.tornetra.client.feature.main.view.MainActivity;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

// Assigns injected dependencies to the fields of MainActivity.
public abstract class MainActivityInjector {
    
    /**
     * The setter names do not match the fields they assign, so check the parameter type and the
     * field name before changing a call site.
     */
    public static void setInteractor(MainActivity mainActivity, Navigator navigator){
        mainActivity.appNavigator=navigator;
    }
    
    public static void setPresenter(MainActivity mainActivity,MainPresenter mainPresenter){
        mainActivity.presenter=mainPresenter;
    }
    
    /**
     * Stores a Provider, not a Navigator, into providerPresenter.
     */
    public static void setNavigator(MainActivity mainActivity,Provider provider){
        mainActivity.providerPresenter=provider;
    }
    
    public static void setRouter(MainActivity mainActivity,SnackbarDelegate snackbarDelegate){
        mainActivity.snackbarDelegate=snackbarDelegate;
    }
}
