/*
 * Pages through diary weeks with ViewPager2, creating one DiaryPageFragment for each entry of
 * weekPeriods, a list held by a FragmentAdapterList delegate. Each page gets an id from the
 * ever-growing nextItemId counter instead of its position. itemIds is rebuilt whenever the adapter
 * reports a full data change. Rebuilt ids are fresh counter values, so containsItem rejects every
 * old id and the state adapter drops old fragments and recreates all pages.
 */
package app.diary.adapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.grouptree.FragmentAdapterList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

public final class DiaryPagerAdapter extends FragmentStateAdapter {
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(DiaryPagerAdapter.class, "weekPeriods", "getWeekPeriods()Ljava/util/List;", 0))};
    public long nextItemId;
    public final FragmentAdapterList weekPeriodsProperty = new FragmentAdapterList(this);
    /**
     * Initialised after weekPeriodsProperty because loadItemIds reads weekPeriods; the field order
     * matters here.
     */
    public List itemIds = loadItemIds();

    public DiaryPagerAdapter(Fragment fm) {
        super(fm);
        // every data change hands out fresh ids so that all pages are recreated
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged refreshes the ids; item-range notifications leave itemIds as they
                // were.
                itemIds = loadItemIds();
            }
        });
    }

    @Override
    public boolean containsItem(long itemId) {
        return this.itemIds.contains(itemId);
    }

    @Override
    public Fragment createFragment(int position) {
        return DiaryPageFragment.companion.newInstance((String) getWeekPeriods().get(position));
    }

    @Override
    public int getItemCount() {
        return getWeekPeriods().size();
    }

    public final List loadItemIds() {
        // IntRange is inclusive, so 1..size yields exactly size ids, and an empty list gives an
        // empty range. Example: with nextItemId at 3 and two weeks, the ids are 3 and 4 and
        // nextItemId becomes 5.
        Iterable range = new IntRange(1, getWeekPeriods().size());
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            list.add(nextItemId++);
        }
        return list;
    }

    @Override
    public long getItemId(int position) {
        List ids = this.itemIds;
        // Positions outside itemIds map to -1.
        return ((Number) (position >= 0 && position <= CollectionsKt.getLastIndex(ids) ? ids.get(position) : Long.valueOf(-1L))).longValue();
    }

    public final List getWeekPeriods() {
        return (List) weekPeriodsProperty.getValue(this, delegatedProperties[0]);
    }

    public final void setWeekPeriods(List list) {
        weekPeriodsProperty.setValue(this, delegatedProperties[0], list);
    }
}
