package app.di4;

/**
 * Factory for the Retrofit converter; the Gson instance comes from gsonProvider.
 */
public final class RetrofitFactory implements gf.c_2 {
  public final AppModule module;

  public final hf.a_2 gsonProvider;

  public RetrofitFactory(AppModule module, hf.a_2 gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static RetrofitFactory create(AppModule module, hf.a_2 gsonProvider) {
    return new RetrofitFactory(module, gsonProvider);
  }

  /**
   * The Gson passed in decides how JSON is parsed, including Dates.
   */
  public static fh.a_2 provideRetrofit(AppModule instance, ee.d_2 gson) {
    return (fh.a_2) gf.f_2.d(instance.provideRetrofit(gson));
  }

  @Override
  public fh.a_2 get() {
    return provideRetrofit(module, (ee.d_2) gsonProvider.get());
  }
}
