/*
 * Navigator for the tasks screen that turns screen commands into Android intents. createIntent
 * recognises only OpenTaskCommand and builds a TaskActivity intent from its task id, course id and
 * task type. Every other screen gets null. createFragment always returns null, so no screen is
 * shown as a fragment.
 */
package app.di.tasks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.task.view.TaskActivity;
import com.tornetra.client.feature.tasks.view.TasksActivity;

import app.navigation3.Screen;

import app.navigation.screens.AppNavigator;
import app.navigation.screens.OpenTaskCommand;

import kotlin.jvm.internal.Intrinsics;

public final class TaskActivityScreen extends AppNavigator {
    public final TasksActivity activity;

    public TaskActivityScreen(TasksActivity tasksActivity) {
        super(tasksActivity, 0);
        this.activity = tasksActivity;
    }

    @Override
    public Intent createIntent(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intent createIntent$default = null;
        if (screen instanceof OpenTaskCommand) {
            TaskActivity.IntentFactory intentFactory = TaskActivity.Companion;
            TasksActivity tasksActivity = this.activity;
            OpenTaskCommand openTaskCommand = (OpenTaskCommand) screen;
            // Only the task id, course id and task type come from the command; the trailing
            // argument is left at its default.
            createIntent$default = TaskActivity.IntentFactory.createIntent$default(intentFactory, tasksActivity, openTaskCommand.getTaskId(), openTaskCommand.getCourseId(), openTaskCommand.getTaskType(), null, 16, null);
        }
        return createIntent$default;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        return null;
    }
}
