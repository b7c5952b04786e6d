/*
 * Supplies one MarksPageFragment per period name to a ViewPager2, and gives each page a numeric
 * id. Ids come from a counter that only grows. When a whole-data change reaches onChanged, every
 * page gets new ids. containsItem then reports the old ids as absent, so the pager drops old
 * fragments instead of reusing them for a different period.
 */
package k7;

import kotlin.ranges.IntRange;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.reflect.KProperty;

import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import app.grouptree.FragmentAdapterList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class MarkPagerAdapter extends FragmentStateAdapter {
   public final FragmentAdapterList periodNamesDelegate;
   /**
    * Holds one id per period, in page order. It is replaced as a whole and never edited in place.
    */
   public List itemIds;
   /**
    * Counter for the next id to hand out. It only increases, so an id is never reused by this
    * adapter.
    */
   public long nextId;
   public static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MarkPagerAdapter.class, "periodNames", "getPeriodNames()Ljava/util/List;", 0))};

   public final List getPeriodNames() {
      return (List)this.periodNamesDelegate.getValue(this, properties[0]);
   }

   public final void setPeriodNames(List periodNames) {
      Intrinsics.checkNotNullParameter(periodNames, "<set-?>");
      this.periodNamesDelegate.setValue(this, properties[0], periodNames);
   }

   @Override
   public Fragment createFragment(int position) {
      return MarksPageFragment.Companion.newInstance((String)this.getPeriodNames().get(position));
   }

   @Override
   public int getItemCount() {
      return this.getPeriodNames().size();
   }

   // Hands out fresh ids so that pages are recreated after the period list changes.
   public final List createItemIds() {
      // The range 1..size holds one step per period. It is empty when there are no periods, which
      // gives an empty id list.
      Iterable range = new IntRange(1, this.getPeriodNames().size());
      ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();

      while(iterator.hasNext()) {
         ((IntIterator)iterator).nextInt();
         // For example, with nextId 3 and three periods, the ids become [3, 4, 5] and nextId
         // becomes 6.
         ids.add(this.nextId++);
      }

      return ids;
   }

   @Override
   public boolean containsItem(long itemId) {
      return this.itemIds.contains(itemId);
   }

   @Override
   public long getItemId(int position) {
      List ids = this.itemIds;
      // A position outside the id list maps to -1. For example, position 4 with three ids returns
      // -1.
      return ((Number)(position >= 0 && position <= CollectionsKt.getLastIndex(ids) ? ids.get(position) : Long.valueOf(-1L))).longValue();
   }

   public MarkPagerAdapter(Fragment fm) {
      super(fm);
      Intrinsics.checkNotNullParameter(fm, "fm");
      this.periodNamesDelegate = new FragmentAdapterList(this);
      // This must follow the creation of the delegate, because createItemIds reads the period
      // names through it.
      this.itemIds = this.createItemIds();
      this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
         @Override
         public void onChanged() {
            // Only onChanged is overridden, so range notifications such as item inserts leave the
            // ids untouched.
            MarkPagerAdapter.this.itemIds = MarkPagerAdapter.this.createItemIds();
         }
      });
   }
}
