package app.di4;

/**
 * View-level component; Builder only extends the base builder.
 */
public interface ViewComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
