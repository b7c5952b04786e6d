/*
 * Dagger factory for the Retrofit GsonConverterFactory. get() takes a Gson from gsonProvider,
 * passes it to AppModule.provideRetrofit and rejects a null result.
 */
package app.di4;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Factory {
  public final AppModule module;

  /**
   * Must yield a Gson, because get() casts its value.
   */
  public final Provider gsonProvider;

  public RetrofitFactory(AppModule module, Provider gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static RetrofitFactory create(AppModule module, Provider gsonProvider) {
    return new RetrofitFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideRetrofit(AppModule instance, Gson gson) {
    return (GsonConverterFactory) Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson));
  }

  @Override
  public GsonConverterFactory get() {
    // A Gson is fetched and a new converter is built on every call.
    return provideRetrofit(module, (Gson) gsonProvider.get());
  }
}
