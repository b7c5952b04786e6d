package app.di4;

/**
 * Application-level component; Builder only extends the base builder.
 */
public interface AppComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
