/*
 * Holds, in a companion object, the provider method that builds a new ScheduleWeekPagerAdapter for
 * the given ScheduleFragment.
 */
package app.schedule.di;

import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import q8.ScheduleWeekPagerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleModule {

	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		public Companion() {
		}

		/**
		 * The marker argument is ignored; the static Companion field is created through this
		 * overload with null.
		 */
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final ScheduleWeekPagerAdapter provideSchedulePresenter(ScheduleFragment fragment) {
			// A null fragment throws here, before any adapter is built.
			Intrinsics.checkNotNullParameter(fragment, "fragment");
			return new ScheduleWeekPagerAdapter(fragment);
		}


	}
}
