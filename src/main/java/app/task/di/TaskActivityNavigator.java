/*
 * Maps navigation screens to Intents for the task activity. A courses screen opens the main
 * activity with a boolean extra, a URL screen becomes a VIEW intent, and a scan screen opens the
 * scan activity. Any other screen yields a null intent, and no screen ever yields a fragment.
 */
package app.task.di;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.navigation.screens.AppNavigator;
import app.navigation.screens.CoursesScreen;
import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.ScanScreen;

import com.tornetra.client.feature.task.view.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

import app.navigation3.Screen;

public final class TaskActivityNavigator extends AppNavigator {
	private final TaskActivity activity;

	public TaskActivityNavigator(TaskActivity taskActivity) {
		super(taskActivity, 0);
		this.activity = taskActivity;
	}

	@Override
	public Intent createIntent(Screen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
		if (screen instanceof CoursesScreen) {
			Intent intent2 = new Intent(this.activity, com.tornetra.client.feature.main.view.MainActivity.class);
			intent2.putExtra("FLAG_TO_COURSES", true);
			return intent2;
		}
		if (screen instanceof OpenUrlScreen) {
			// Uri.parse does not validate the URL; the system picks an app that handles the VIEW
			// action for the resulting URI.
			Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrlScreen) screen).getUrl()));
			return intent3;
		}
		if (screen instanceof ScanScreen) {
			return new Intent(this.activity, com.tornetra.client.feature.scanMain.view.ScanMainActivity.class);
		}
		// Reached by every screen type not matched above.
		return null;
	}

	@Override
	public Fragment createFragment(Screen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
		// Always null, whatever screen is given.
		return null;
	}
}
