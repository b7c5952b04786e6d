/*
 * Static setters that write each dependency into a field of ReceiversActivity: its grouped-items
 * adapter, navigator, presenter, presenter provider, Rx schedulers and snackbar delegate. Each
 * method is one plain assignment with no null check, so calling it twice overwrites the field.
 */
package app.receivers;

import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import ui.groups.GroupedItemsAdapter;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

import threading.RxSchedulers;

// Assigns injected dependencies to the fields of ReceiversActivity.
public abstract class ReceiversActivityInjector {

    public static void setAdapterReceiver(ReceiversActivity receiversActivity,GroupedItemsAdapter groupedItemsAdapter){
        // ReceiversActivity is in another package, so these direct assignments need its fields to
        // stay public.
        receiversActivity.adapterReceiver = groupedItemsAdapter;
    }

    public static void setNavigator(ReceiversActivity receiversActivity, Navigator navigator){
        receiversActivity.navigator = navigator;
    }
    
    public static void setPresenter(ReceiversActivity receiversActivity, ReceiversPresenter receiversPresenter){
        receiversActivity.presenter=receiversPresenter;
    }

    public static void setProviderPresenter(ReceiversActivity receiversActivity, Provider provider){
        // The Provider is raw, so no presenter type is checked when it is stored.
        receiversActivity.providerPresenter=provider;
    }

    /**
     * The RxSchedulers goes into a field named schedulers; keep the field and the type in step when
     * changing this.
     */
    public static void setSchedulers(ReceiversActivity receiversActivity, RxSchedulers schedulers){
        receiversActivity.schedulers=schedulers;
    }

    public static void setSnackbarDelegate(ReceiversActivity receiversActivity, SnackbarDelegate snackbarDelegate){
        receiversActivity.snackbarDelegate=snackbarDelegate;
    }
}
