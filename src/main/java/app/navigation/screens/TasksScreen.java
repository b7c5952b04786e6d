/*
 * Singleton screen that launches TasksActivity by adding a fixed flag value to an otherwise bare
 * explicit intent; its key is "TasksScreen".
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.tasks.view.TasksActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TasksScreen extends Screen {
    /**
     * The screen has no state, so one instance serves every navigation.
     */
    public static final TasksScreen INSTANCE = new TasksScreen();

    public TasksScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, TasksActivity.class);
        intent.addFlags(268435456);
        return intent;
    }
}
