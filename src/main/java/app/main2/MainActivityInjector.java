/*
 * Static setters that each write one dependency into a field of MainActivity, with no null check
 * and no return value.
 */
package app.main2;

import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.tornetra.client.feature.main.view.MainActivity;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

// Assigns injected dependencies to the fields of MainActivity.
public abstract class MainActivityInjector {
    
    public static void setAppNavigator(MainActivity mainActivity, Navigator navigator){
        // MainActivity sits in another package, so this direct assignment compiles only while its
        // target fields stay public.
        mainActivity.appNavigator=navigator;
    }
    
    public static void setPresenter(MainActivity mainActivity,MainPresenter mainPresenter){
        mainActivity.presenter=mainPresenter;
    }
    
    /**
     * The Provider is raw, so no presenter type is checked at this point.
     */
    public static void setProviderPresenter(MainActivity mainActivity,Provider provider){
        mainActivity.providerPresenter=provider;
    }
    
    public static void setSnackbarDelegate(MainActivity mainActivity,SnackbarDelegate snackbarDelegate){
        mainActivity.snackbarDelegate=snackbarDelegate;
    }
}
