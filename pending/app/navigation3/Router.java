package app.navigation3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call below posts exactly one command as its own batch.
 */
public abstract class Router extends Router2 {
    public final void forward(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        executeCommands(new Forward(screen));
    }

    public final void replaceScreen(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        executeCommands(new Replace(screen));
    }

    public final void backToRoot() {
        // A new command is created on every call.
        executeCommands(new BackToRootCommand());
    }
}
