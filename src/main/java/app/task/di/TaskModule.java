/*
 * Supplies the task screen's dependencies: launch data read from the activity's intent extras, a
 * snackbar delegate on the activity's root view, a Firebase screen tracker and the task navigator.
 * provideTaskParams reads four string extras. Each extra becomes an empty string when the intent,
 * its extras or the key is absent. It then parses the payload type and the part navigation before
 * building TaskData.
 */
package app.task.di;

import android.content.Intent;
import android.os.BaseBundle;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import ui.ActivityHelper;
import k4.SnackbarDelegate;
import app.task.view.TaskView;
import app.text.EnumParseKt;

import com.tornetra.client.feature.task.view.TaskActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.navigation3.Navigator;

public abstract class TaskModule {

	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		public Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		/**
		 * Each extra is read with a fresh getIntent call, so every lookup sees the activity's
		 * current intent.
		 */
		public final TaskView.TaskData provideTaskParams(TaskActivity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			Intent intent = activity.getIntent();
			String string2 = "";
			BaseBundle bundle;
			String string;
			// The chained assignments short-circuit, so a null intent or bundle skips the later
			// lookups and the id becomes empty rather than null.
			if (intent == null || (bundle = intent.getExtras()) == null || (string = bundle.getString("TaskActivity_Key_Id")) == null) {
				string = "";
			}

			Intent intent2 = activity.getIntent();
			BaseBundle bundle2;
			String string3;
			if (intent2 == null || (bundle2 = intent2.getExtras()) == null || (string3 = bundle2.getString("TaskActivity_Key_Course_Id")) == null) {
				string3 = "";
			}

			Intent intent3 = activity.getIntent();
			BaseBundle bundle3;
			String string4;
			// An empty task type string is still handed to parsePayloadType below, which then
			// decides the result.
			if (intent3 == null || (bundle3 = intent3.getExtras()) == null || (string4 = bundle3.getString("TaskActivity_Key_Task_Type")) == null) {
				string4 = "";
			}

			Intent intent4;
			if ((intent4 = activity.getIntent()) != null) {
				BaseBundle bundle4 = intent4.getExtras();
				if (bundle4 != null) {
					String string5 = bundle4.getString("TaskActivity_Key_Task_Part_Navigation");
					if (string5 != null) {
						string2 = string5;
					}
				}
			}

			// Missing or unknown values fall back to the first part.
			TaskActivity.TaskPartNavigation navigation;
			try {
				// valueOf needs an exact, case-sensitive constant name, so a value in the wrong
				// case lands in the catch just like an empty one.
				navigation = TaskActivity.TaskPartNavigation.valueOf(string2);
			} catch (Exception ex) {
				navigation = TaskActivity.TaskPartNavigation.Begin;
			}

			// Arguments go in the order id, course id, parsed payload type, navigation.
			return new TaskView.TaskData(string, string3, EnumParseKt.parsePayloadType$default(string4, null, 1, null), navigation);
		}

		public final SnackbarDelegate provideTaskRouter(TaskActivity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			// The delegate is tied to the view that ActivityHelper returns as this activity's
			// root.
			return new SnackbarDelegate(ActivityHelper.getRootView(activity));
		}

		public final ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
			Intrinsics.checkNotNullParameter(analytics, "analytics");
			return new ScreenTracker(analytics);
		}

		public final Navigator provideNavigatorHolder(TaskActivity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			// Each call builds a new navigator bound to the given activity.
			return new TaskActivityNavigator(activity);
		}

	}
}
