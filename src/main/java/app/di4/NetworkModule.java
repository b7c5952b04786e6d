/*
 * Builds the networking objects the graph injects: two OkHttp clients with different interceptor
 * chains, Retrofit services on top of whichever client is injected, and the interceptors, session
 * storage and cookie manager those clients need. Every provide method constructs a new object per
 * call, and the module holds no state besides its static fields. SessionStorage feeds
 * AuthInterceptor. A DataStore backs both SessionStorage and the cookie manager, so the two share
 * one store when they receive the same instance.
 */
package app.di4;

import androidx.datastore.core.DataStore;
import com.google.gson.Gson;
import fb.DevConfig;
import app.platform.PersistentCookieManager;
import app.platform.PersistentCookieManagerImpl;
import app.platform.PreferencesManager;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import app.network.AuthApi;
import app.network.AuthInterceptor;
import app.network.JournalApi;
import app.network.FileUploadApi;
import app.network.ForbiddenInterceptor;
import app.network.SchoolsApi;
import app.network.HeadersInterceptor;
import app.network.ServerUrls;
import app.network.VendorInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.storage.SessionStorage;
import util.HttpClientConfigurator;

public final class NetworkModule {
    /**
     * Static holder instance. The nested class declares only an empty constructor.
     */
    public static final Companion Companion = new Companion();
    /**
     * Single-entry map keyed by User-Agent, passed to every HeadersInterceptor built by
     * provideHeadersInterceptor.
     */
    public static final Map<String, String> defaultHeaders = MapsKt.mapOf(TuplesKt.to("User-Agent", ""));

    /**
     * OkHttp runs application interceptors in the order they are added on the way out and in
     * reverse on the way back. VendorInterceptor therefore sees each request first and each
     * response last, with AuthInterceptor, ForbiddenInterceptor and the headers interceptor
     * between them.
     */
    public final OkHttpClient provideHttpClient(
        HttpLoggingInterceptor logging,
        HeadersInterceptor headersInterceptor,
        AuthInterceptor queryInterceptor,
        VendorInterceptor vendorInterceptor,
        ForbiddenInterceptor tokenInterceptor,
        PersistentCookieManager cookieManager
    ) {
        // Reordering these additions changes which interceptor sees the others' edits to the
        // request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .addInterceptor(vendorInterceptor)
            .addInterceptor(queryInterceptor)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(headersInterceptor);
        // Connect and read timeouts are both 30 seconds, and applyDefaults is called only after
        // they are set on the builder.
        TimeUnit unit = TimeUnit.SECONDS;
        // Logging is added last, after the other interceptors, so the logged request carries every
        // header and query change they made. The cookie manager is added to this client only.
        return HttpClientConfigurator.addLogging(
            HttpClientConfigurator.applyDefaults(builder.connectTimeout(30L, unit).readTimeout(30L, unit))
                .addInterceptor(cookieManager),
            logging)
            .build();
    }

    /**
     * Builds the second client, which has no VendorInterceptor and no cookie manager. Its chain is
     * AuthInterceptor, the headers interceptor, ForbiddenInterceptor, then logging.
     */
    public final OkHttpClient provideGlobalHttpClient(
        HttpLoggingInterceptor logging,
        HeadersInterceptor headersInterceptor,
        AuthInterceptor queryInterceptor,
        ForbiddenInterceptor tokenInterceptor
    ) {
        // Here logging is attached through addLogging before the timeouts and applyDefaults, the
        // reverse of the sequence in provideHttpClient.
        OkHttpClient.Builder builder = HttpClientConfigurator.addLogging(
            new OkHttpClient.Builder()
                .addInterceptor(queryInterceptor)
                .addInterceptor(headersInterceptor)
                .addInterceptor(tokenInterceptor),
            logging);
        TimeUnit unit = TimeUnit.SECONDS;
        // Uses the same 30-second connect and read timeouts as provideHttpClient.
        return HttpClientConfigurator.applyDefaults(builder.connectTimeout(30L, unit).readTimeout(30L, unit))
            .build();
    }

    /**
     * Builds a Retrofit instance for AuthApi against the core URL. The RxJava2 adapter subscribes
     * calls on Schedulers.io(), so callers need not choose a scheduler for the request itself.
     */
    public final AuthApi provideAuthAppApi(
        OkHttpClient httpClient,
        GsonConverterFactory gsonConverterFactory
    ) {
        return new Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(httpClient)
            .baseUrl(ServerUrls.getCoreUrl())
            .build()
            .create(AuthApi.class);
    }

    /**
     * Same construction as provideAuthAppApi; only the JournalApi interface created differs.
     */
    public final JournalApi provideCoreAppApi(
        OkHttpClient httpClient,
        GsonConverterFactory gsonConverterFactory
    ) {
        return new Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(httpClient)
            .baseUrl(ServerUrls.getCoreUrl())
            .build()
            .create(JournalApi.class);
    }

    /**
     * The only service here that uses ServerUrls.getDirectoryUrl() rather than the core URL.
     */
    public final SchoolsApi provideGlobalAppApi(
        OkHttpClient httpClient,
        GsonConverterFactory gsonConverterFactory
    ) {
        return new Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(httpClient)
            .baseUrl(ServerUrls.getDirectoryUrl())
            .build()
            .create(SchoolsApi.class);
    }

    /**
     * FileUploadApi shares the core URL and the injected client with the other core services.
     */
    public final FileUploadApi provideFilesApi(
        OkHttpClient httpClient,
        GsonConverterFactory gsonConverterFactory
    ) {
        return new Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(httpClient)
            .baseUrl(ServerUrls.getCoreUrl())
            .build()
            .create(FileUploadApi.class);
    }

    /**
     * The SessionStorage built here is what provideQueryInterceptor passes to AuthInterceptor.
     */
    public final SessionStorage provideUserSession(Gson gson, DataStore dataStore) {
        return new SessionStorage(gson, dataStore);
    }

    public final HeadersInterceptor provideHeadersInterceptor() {
        return new HeadersInterceptor(defaultHeaders);
    }

    /**
     * NONE level keeps request and response details, including auth headers and tokens, out of the
     * device log for every client that uses this interceptor.
     */
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    public final PersistentCookieManager provideCookieManager(DataStore dataStore) {
        // Layers PersistentCookieManagerImpl over a PreferencesManager that wraps the DataStore.
        // The result is added only to the chain built in provideHttpClient.
        return new PersistentCookieManagerImpl(new PreferencesManager(dataStore));
    }

    public final AuthInterceptor provideQueryInterceptor(
        SessionStorage userSession,
        DevConfig configProvider
    ) {
        // Combines the session storage and DevConfig into the AuthInterceptor that both client
        // methods add.
        return new AuthInterceptor(userSession, configProvider);
    }

    public static final class Companion {
        public Companion() {}
    }
}
