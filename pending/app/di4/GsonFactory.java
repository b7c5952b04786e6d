package app.di4;

/**
 * Factory for the Gson instance; each get() builds a new one.
 */
public final class GsonFactory implements gf.c_2 {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static ee.d_2 provideGson(AppModule instance) {
    return (ee.d_2) gf.f_2.d(instance.provideGson());
  }

  @Override
  public ee.d_2 get() {
    return provideGson(module);
  }
}
