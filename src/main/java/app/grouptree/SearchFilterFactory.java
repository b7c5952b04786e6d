/*
 * Dagger factory for SearchFilter. One factory instance is shared through Holder, and every get or
 * create call returns a new filter.
 */
package app.grouptree;

import dagger.internal.Factory;

public final class SearchFilterFactory implements Factory {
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
