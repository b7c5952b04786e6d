package app.grouptree;

import gf.c_2;

/**
 * Every get() creates a new SearchFilter; only the factory instance is shared.
 */
public final class SearchFilterFactory implements c_2 {
  public static SearchFilterFactory getInstance() {
    return Holder.getInstance();
  }

  @Override
  public SearchFilter get() {
    return create();
  }

  public static SearchFilter create() {
    return new SearchFilter();
  }

  public static abstract class Holder {
    public static final SearchFilterFactory INSTANCE = new SearchFilterFactory();

    public static SearchFilterFactory getInstance() {
      return INSTANCE;
    }
  }
}
