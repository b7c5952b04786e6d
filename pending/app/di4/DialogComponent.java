package app.di4;

/**
 * Dialog-level component; Builder only extends the base builder.
 */
public interface DialogComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
