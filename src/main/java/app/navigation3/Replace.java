package app.navigation3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts the screen in place of the current one. Equal when the screens are equal.
 */
public final class Replace implements Command {
    public final Screen screen;

    public Replace(Screen screen) {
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
        if (!(obj instanceof Replace)) {
            return false;
        }
        // Equality follows the screen's equals. Object screens compare by identity, and
        // MessageCommand by its action.
        return Intrinsics.areEqual(this.screen, ((Replace) obj).screen);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Consistent with equals, since screen is never null.
        return this.screen.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Replace(screen=" + this.screen + ")";
    }
}
