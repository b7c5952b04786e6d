/*
 * ViewPager2 adapter that shows one SchedulePageFragment per week-period string. Page ids come
 * from a counter that is never reset, and the whole id list is rebuilt on each full data change.
 * As a result, containsItem rejects all earlier ids and the adapter drops old fragments rather
 * than reusing them for new periods. The week list lives in a FragmentAdapterList delegate, read
 * and written through getWeekPeriods and setWeekPeriods.
 */
package q8;

import kotlin.ranges.IntRange;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.reflect.KProperty;

import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.grouptree.FragmentAdapterList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ScheduleWeekPagerAdapter extends FragmentStateAdapter {
    /**
     * This property reference is handed to the delegate on each get and set of weekPeriods.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ScheduleWeekPagerAdapter.class, "weekPeriods", "getWeekPeriods()Ljava/util/List;", 0))};
    public final FragmentAdapterList weekPeriodsDelegate = new FragmentAdapterList(this);
    /**
     * The next id to hand out; it only ever increases.
     */
    public long nextId;
    public List<Long> itemIds;

    public ScheduleWeekPagerAdapter(Fragment fm) {
        super(fm);
    }

    // Hands out a fresh id for every week page.
    public final List<Long> createItemIds() {
        // For example, nextId 0 with three periods yields [0, 1, 2] and leaves nextId at 3. A
        // later change to two periods then yields [3, 4].
        Iterable range = new IntRange(1, getWeekPeriods().size());
        List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            ids.add(nextId++);
        }
        return ids;
    }

    @Override
    public long getItemId(int position) {
        List<Long> ids = itemIds;
        // Positions without an id map to -1.
        return position >= 0 && position <= CollectionsKt.getLastIndex(ids) ? ids.get(position) : -1L;
    }

    {
        // Only a full onChanged rebuilds the ids; range notifications leave the old list in place.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ScheduleWeekPagerAdapter.this.itemIds = createItemIds();
            }
        });
        // This block runs after the field initializers above, so the delegate exists when
        // createItemIds reads the week list. itemIds is set before any getItemId call.
        this.itemIds = createItemIds();
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes the current week list directly.
        return SchedulePageFragment.Companion.newInstance((String) getWeekPeriods().get(position));
    }

    @Override
    public int getItemCount() {
        return getWeekPeriods().size();
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(Long.valueOf(itemId));
    }

    public final List<String> getWeekPeriods() {
        return (List) weekPeriodsDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setWeekPeriods(List<String> list) {
        weekPeriodsDelegate.setValue(this, $$delegatedProperties[0], list);
    }
}
