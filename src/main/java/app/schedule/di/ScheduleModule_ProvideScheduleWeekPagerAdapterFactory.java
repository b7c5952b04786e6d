/*
 * Static entry point that gets a ScheduleWeekPagerAdapter for a fragment from the module's
 * companion. It throws through Dagger's provides check if the module returns null.
 */
package app.schedule.di;

import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import q8.ScheduleWeekPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "rawtypes",
    "KotlinInternal"
})
public abstract class ScheduleModule_ProvideScheduleWeekPagerAdapterFactory implements Factory<ScheduleWeekPagerAdapter> {

  public static ScheduleWeekPagerAdapter provideScheduleWeekPagerAdapter(ScheduleFragment fragment) {
    // A null result from the module throws here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(ScheduleModule.Companion.provideSchedulePresenter(fragment));
  }
}
