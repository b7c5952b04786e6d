/*
 * Dagger Android injector contract for ScheduleFragment, plus the Builder factory that creates it.
 */
package app.schedule.di;

import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import dagger.android.AndroidInjector;

public interface ScheduleComponent extends AndroidInjector<ScheduleFragment> {
  interface Builder extends AndroidInjector.Factory<ScheduleFragment> {
  }
}
