/*
 * Navigator for the course screen. It turns an OpenTaskCommand into a task-screen intent built
 * from the command's task id, course id and task type, and returns null for any other screen and
 * for every fragment request.
 */
package course.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.navigation.screens.AppNavigator;
import app.navigation.screens.OpenTaskCommand;

import com.tornetra.client.feature.course.view.CourseActivity;
import com.tornetra.client.feature.task.view.TaskActivity;

import app.navigation3.Screen;

public final class CourseRouter extends AppNavigator {

    public final CourseActivity activity;

    public CourseRouter(final CourseActivity activity) {
        super(activity, 0);
        this.activity = activity;
    }

    @Override
    public Intent createIntent(final Screen screen) {
        Intent result = null;
        if (screen instanceof OpenTaskCommand) {
            // mask 16 leaves the fifth argument at its default value
            result = TaskActivity.IntentFactory.createIntent$default(
                    TaskActivity.Companion,
                    activity,
                    ((OpenTaskCommand) screen).getTaskId(),
                    ((OpenTaskCommand) screen).getCourseId(),
                    ((OpenTaskCommand) screen).getTaskType(), null, 16, null);
        }
        return result;
    }

    @Override
    public Fragment createFragment(final Screen screen) {
        // No screen is opened as a fragment from here, so null comes back whatever the screen.
        return null;
    }
}
