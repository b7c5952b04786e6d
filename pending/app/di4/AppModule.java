package app.di4;

import android.content.Context;

import fb.DevConfig;
import app.theme.AppThemeSwitcher;
import app.theme.ThemeSwitcher;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.data.util.DateDeserializer;

import com.google.firebase.analytics.FirebaseAnalytics;

import eg.k2_2;

import java.util.Date;

/**
 * Module whose provide methods build app-wide objects; each is wrapped by a matching factory
 * class.
 */
public final class AppModule {

    /**
     * The key passed here is a fixed literal, not read from build settings.
     */
    public final DevConfig provideApiClientConfig() {
        return new DevConfig("YOUR_DEV_KEY");
    }

    /**
     * Preferences are named after the simple class name of TorneTraApp, so renaming that class
     * changes the store name and the previously stored data is no longer found.
     */
    public final t0.f_2 provideUserPreferences(Context context) {
        vf.k_2.f(context, "context");
        String simpleName = TorneTraApp.class.getSimpleName();

        // The same application context and name feed both the store file and the migration lambda,
        // so the two stay in step.
        return x0.c_2.a.a(
                new u0.b_2(it -> x0.e_2.a()),
                jf.o_2.d(w0.g_2.b(context.getApplicationContext(), simpleName, null, 4, null)),
                eg.l0_2.a(eg.x0_2.b().Y(k2_2.b(null, 1, null))),
                () -> w0.a_2.a(context.getApplicationContext(), simpleName)
        );
    }

    /**
     * Uses the context it is given; the getInstance result is checked for null before it is
     * returned.
     */
    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        vf.k_2.f(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        vf.k_2.e(instance, "getInstance(context)");
        return instance;
    }


    /**
     * Registers a custom Date deserializer, so every Date in parsed JSON goes through
     * DateDeserializer.
     */
    public final ee.d_2 provideGson() {
        ee.d_2 gson = (new ee.e_2())
            .c(Date.class, new DateDeserializer())
            .b();
        vf.k_2.e(gson, "GsonBuilder()\n          \u2026())\n            .create()");
        return gson;
    }

    /**
     * The converter is built from the injected Gson, so it shares the Date handling above.
     */
    public final fh.a_2 provideRetrofit(ee.d_2 gson) {
        vf.k_2.f(gson, "gson");

        fh.a_2 retrofit = fh.a_2.f(gson);
        vf.k_2.e(retrofit, "create(gson)");
        return retrofit;
    }

    /**
     * Returns a new AppThemeSwitcher on every call; any sharing depends on how the binding is
     * scoped.
     */
    public final ThemeSwitcher provideSettings() {
        return new AppThemeSwitcher();
    }
}
