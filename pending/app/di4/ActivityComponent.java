package app.di4;

/**
 * Activity-level component; Builder only extends the base builder.
 */
public interface ActivityComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
