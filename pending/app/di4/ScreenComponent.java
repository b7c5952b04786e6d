package app.di4;

/**
 * Screen-level component; Builder only extends the base builder.
 */
public interface ScreenComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
