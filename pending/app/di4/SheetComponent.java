package app.di4;

/**
 * Sheet-level component; Builder only extends the base builder.
 */
public interface SheetComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
