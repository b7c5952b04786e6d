/*
 * Screen that launches MainActivity and can tell it which menu item title to select. The title may
 * be null; in that case it is left out of the intent and hashes to 0. Equality and toString use
 * only this title.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.main.view.MainActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreen extends Screen {
    public final String postSelectedMenuItemTitle;

    /**
     * Default-argument bridge: when the lowest mask bit is set, the given title is ignored and
     * null is used. For example, mask 1 gives the same screen as MainScreen(null).
     */
    public MainScreen(String postSelectedMenuItemTitle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : postSelectedMenuItemTitle);
    }

    public MainScreen(String postSelectedMenuItemTitle) {
        super(null);
        this.postSelectedMenuItemTitle = postSelectedMenuItemTitle;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        String title = this.postSelectedMenuItemTitle;
        // The extra is written only for a non-null title, so the activity finds no
        // POST_SELECTED_ITEM_TITLE key at all instead of a null value.
        if (title != null) {
            intent.putExtra("POST_SELECTED_ITEM_TITLE", title);
        }
        intent.addFlags(268435456);
        return intent;
    }

    public final String getPostSelectedMenuItemTitle() {
        return this.postSelectedMenuItemTitle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainScreen)) {
            return false;
        }
        MainScreen mainScreen = (MainScreen) obj;
        // areEqual treats two null titles as equal, so all MainScreens without a title match each
        // other.
        return Intrinsics.areEqual(this.postSelectedMenuItemTitle, mainScreen.postSelectedMenuItemTitle);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String title = this.postSelectedMenuItemTitle;
        return title == null ? 0 : title.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Main(postSelectedMenuItemTitle=" + this.postSelectedMenuItemTitle + ")";
    }
}
