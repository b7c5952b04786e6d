/*
 * Supplies app-wide objects for injection: a DevConfig, a preferences DataStore, Firebase
 * analytics and messaging, a Gson with a Date deserializer, a Retrofit converter built on that
 * Gson, a theme switcher, three system services and Rx schedulers. Several methods take the
 * Context that context() derives from the application, so those objects are tied to the
 * application rather than to any screen. The class holds no state: each call builds or looks up
 * its value, and any reuse has to come from whoever calls these methods.
 */
package app.di4;

import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.PreferencesFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import fb.DevConfig;
import app.theme.AppThemeSwitcher;
import app.theme.ThemeSwitcher;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.data.util.DateDeserializer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import app.rx.SchedulerProvider;
import threading.RxSchedulers;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {

    public final DevConfig provideApiClientConfig() {
        // Each call builds a new DevConfig from the fixed key string.
        return new DevConfig("YOUR_DEV_KEY");
    }

    /**
     * Preferences are named after the simple class name of TorneTraApp, so renaming that class
     * changes the store name and the previously stored data is no longer found.
     */
    public final DataStore provideUserPreferences(Context context) {
        // Kotlin null check: a null context throws before any store is built.
        Intrinsics.checkNotNullParameter(context, "context");
        String simpleName = TorneTraApp.class.getSimpleName();

        // On a corrupt file the handler replaces the data with empty Preferences. A one-time
        // migration pulls in SharedPreferences stored under the same name. Work runs on an IO
        // scope with a SupervisorJob, so one failed child does not cancel the scope. The file is
        // resolved lazily from the application context. DataStore does not allow two active
        // instances on one file, so the result of this method must be kept as a single shared
        // instance.
        return PreferenceDataStoreFactory.INSTANCE.create(
                new ReplaceFileCorruptionHandler(it -> PreferencesFactory.createEmpty()),
                CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context.getApplicationContext(), simpleName)),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(context.getApplicationContext(), simpleName)
        );
    }

    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getInstance returns the process-wide analytics object, so repeated calls give the same
        // instance.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        return instance;
    }


    public final Gson provideGson() {
        // Only Date gets a custom adapter; every other type uses Gson's default reflective
        // mapping.
        Gson gson = (new GsonBuilder())
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          \u2026())\n            .create()");
        return gson;
    }

    public final GsonConverterFactory provideRetrofit(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");

        // Retrofit uses this converter to turn request and response bodies to and from JSON with
        // the Gson passed in, so that Gson's Date handling applies to API data too.
        GsonConverterFactory retrofit = GsonConverterFactory.create(gson);
        Intrinsics.checkNotNullExpressionValue(retrofit, "create(gson)");
        return retrofit;
    }

    public final ThemeSwitcher provideSettings() {
        // Each call returns a new AppThemeSwitcher.
        return new AppThemeSwitcher();
    }

    /**
     * The application is the context every app-wide object is built with.
     */
    public final Context context(TorneTraApp application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The application object is returned as-is, so anything injected with a Context receives
        // the application itself.
        return application;
    }

    /**
     * Each of the three system-service methods looks its service up by a Context constant and
     * casts the result to the matching manager type.
     */
    public final ConnectivityManager connectivityManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final DownloadManager downloadManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public final InputMethodManager inputMethodManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final FirebaseMessaging firebaseMessaging() {
        // No Context is needed: getInstance uses the default FirebaseApp, which must already be
        // initialized.
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    /**
     * Named after the binding's old type; it gives the Rx schedulers (io work, main-thread results).
     */
    public final RxSchedulers errorMapper() {
        // Each call builds a new SchedulerProvider and returns it as RxSchedulers.
        return new SchedulerProvider();
    }
}
