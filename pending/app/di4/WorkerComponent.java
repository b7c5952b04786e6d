package app.di4;

/**
 * Worker-level component; Builder only extends the base builder.
 */
public interface WorkerComponent extends ef.b_2 {
  public interface Builder extends ef.b_2.a_2 {
  }
}
