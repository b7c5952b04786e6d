/*
 * Feeds a FragmentStateAdapter one page fragment per week period and gives the pages synthetic
 * ids, so they are rebuilt after each data change. itemIds holds one id per period, taken from the
 * rising nextId counter, and is rebuilt on onChanged. The old ids then fail containsItem, so the
 * base adapter discards their fragments and creates new ones.
 */
package app.ui.summary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fentario.FentaRioView;
import app.grouptree.FragmentAdapterList;

import com.tornetra.client.feature.fentaRioPage.view.FentaRioPageFragment;

import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IntIterator;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class FentaRioAdapter extends FragmentStateAdapter {
  /**
   * Property reference for weekPeriods, passed to the delegate's getValue and setValue.
   */
  public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FentaRioAdapter.class, "weekPeriods", "getWeekPeriods()Ljava/util/List;", 0))};

  public final FragmentAdapterList weekPeriodsDelegate = new FragmentAdapterList(this);

  public FentaRioView.Filter periodType = FentaRioView.Filter.Unknown;

  /**
   * Only ever increases, starting from zero, so an id once handed out is never reused by this
   * adapter.
   */
  public long nextId;

  /**
   * Must stay below weekPeriodsDelegate, because buildWeekPeriods reads the list through it during
   * construction.
   */
  public List<Long> itemIds = buildWeekPeriods();

  public FentaRioAdapter(final FragmentManager fm,
      final Lifecycle lifecycle) {
    super(fm, lifecycle);
    registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        // every data change hands out fresh item ids
        FentaRioAdapter.this.itemIds = FentaRioAdapter.this.buildWeekPeriods();
      }
    });
  }

  public final List getWeekPeriods() {
    return (List) weekPeriodsDelegate.getValue(this, $$delegatedProperties[0]);
  }

  public final void setWeekPeriods(List list) {
    weekPeriodsDelegate.setValue(this, $$delegatedProperties[0], list);
  }

  /**
   * Only stores the type. Fragments already created keep the type they were given; only later
   * createFragment calls use the new one.
   */
  public final void setPeriodType(final FentaRioView.Filter periodType) {
    this.periodType = periodType;
  }

  @Override
  public boolean containsItem(long itemId) {
    return itemIds.contains(itemId);
  }

  @Override
  public Fragment createFragment(int position) {
    final FentaRioPageFragment.Companion factory =
        FentaRioPageFragment.Companion;
    // Pairs each period with its index and reads back the index at position, so the fragment
    // receives the position itself as a string. A position past the end of the list throws
    // IndexOutOfBoundsException.
    Iterable iterable = CollectionsKt.withIndex((Iterable) getWeekPeriods());
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator iterator = iterable.iterator();
    while (iterator.hasNext()) {
      final IndexedValue it = (IndexedValue) iterator.next();
      Pair pair = new Pair(it.getIndex(), it.getValue());
      list.add(pair);
    }
    return factory
        .newInstance(String.valueOf(((Number) ((Pair) list.get(position)).getFirst()).intValue()),
            this.periodType);
  }

  @Override
  public int getItemCount() {
    return getWeekPeriods().size();
  }

  public final List<Long> buildWeekPeriods() {
    // IntRange(1, size) yields one element per period, or none when the list is empty. With three
    // periods and nextId 0, the result is [0, 1, 2] and nextId becomes 3; the next rebuild gives
    // [3, 4, 5].
    Iterable iterable = new IntRange(1, getWeekPeriods().size());
    ArrayList<Long> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator iterator = iterable.iterator();
    while (iterator.hasNext()) {
      ((IntIterator) iterator).nextInt();
      Long l = Long.valueOf(this.nextId++);
      list.add(l);
    }
    return list;
  }

  @Override
  public long getItemId(int position) {
    List<Long> ids = this.itemIds;
    // Positions outside the id list map to -1.
    if (position >= 0 && position <= CollectionsKt.getLastIndex(ids)) {
      Object object = ids.get(position);
      return ((Number) object).longValue();
    } else {
      Object object = Long.valueOf(-1L);
      return ((Number) object).longValue();
    }
  }
}
