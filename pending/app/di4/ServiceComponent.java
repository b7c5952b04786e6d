package app.di4;

/**
 * Service-level component; Builder only extends the base builder.
 */
public interface ServiceComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
