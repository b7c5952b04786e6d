package app.di4;

/**
 * Fragment-level component; Builder only extends the base builder.
 */
public interface FragmentComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
