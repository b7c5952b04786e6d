package app.navigation3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call below posts its commands as one batch (one command, except newRootScreen).
 */
public abstract class Router extends BaseRouter {
    /**
     * Same command as forward: the screen opens on top of the current one.
     */
    public final void navigateTo(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        executeCommands(new Forward(screen));
    }

    public final void forward(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        executeCommands(new Forward(screen));
    }

    public final void replaceScreen(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        executeCommands(new Replace(screen));
    }

    /**
     * Clears the stack down to the root, then replaces the root, posted together as one batch.
     */
    public final void newRootScreen(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        executeCommands(new BackToRootCommand(), new Replace(screen));
    }

    public final void exit() {
        executeCommands(new Back());
    }

    public final void backToRoot() {
        // A new command is created on every call.
        executeCommands(new BackToRootCommand());
    }
}
