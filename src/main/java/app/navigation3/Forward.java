package app.navigation3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the screen on top of the current one. Equal when the screens are equal.
 */
public final class Forward implements Command {
    public final Screen screen;

    public Forward(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
    }

    public final Screen getScreen() {
        return this.screen;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Forward)) {
            return false;
        }
        // Equality follows the screen's equals. Object screens compare by identity, and
        // MessageCommand by its action.
        return Intrinsics.areEqual(this.screen, ((Forward) obj).screen);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Consistent with equals, since screen is never null.
        return this.screen.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Forward(screen=" + this.screen + ")";
    }
}
