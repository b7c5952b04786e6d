/*
 * Turns navigation screens into intents for the FentaRio activity. Only OpenTaskCommand is mapped;
 * it becomes a TaskActivity intent built from the command's task id, course id and task type. Any
 * other screen yields a null intent, and every screen yields a null fragment, so this navigator
 * never builds fragments.
 */
package fentario.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;
import com.tornetra.client.feature.task.view.TaskActivity;

import app.navigation3.Screen;

import app.navigation.screens.AppNavigator;
import app.navigation.screens.OpenTaskCommand;

public final class FentaRioNavigator extends AppNavigator {
    public final FentaRioActivity activity;

    public FentaRioNavigator(FentaRioActivity activity) {
        super(activity, 0);
        this.activity = activity;
    }

    @Override
    public Intent createIntent(Screen screen) {
        Intent intent = null;
        if (screen instanceof OpenTaskCommand) {
            // Mask 16 leaves the date argument at its default value
            intent = TaskActivity.IntentFactory.createIntent$default(TaskActivity.Companion, activity, ((OpenTaskCommand) screen).getTaskId(), ((OpenTaskCommand) screen).getCourseId(), ((OpenTaskCommand) screen).getTaskType(), null, 16, null);
        }
        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}
