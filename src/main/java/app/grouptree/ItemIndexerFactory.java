/*
 * Dagger factory for ItemIndexer. The singleton factory sits in Holder, and each get or create
 * call returns a new indexer.
 */
package app.grouptree;

import dagger.internal.Factory;

public final class ItemIndexerFactory implements Factory {
  public static ItemIndexerFactory getInstance() {
    return Holder.getInstance();
  }

  @Override
  public ItemIndexer get() {
    return create();
  }

  public static ItemIndexer create() {
    return new ItemIndexer();
  }

  public static abstract class Holder {
    public static final ItemIndexerFactory INSTANCE = new ItemIndexerFactory();

    public static ItemIndexerFactory getInstance() {
      return INSTANCE;
    }

  }
}
