/*
 * Fragment destination for an extra menu entry that carries a title, a url and a showStudents
 * switch. It is not an ActivityDestination, so AppNavigator shows it only through a subclass's
 * createIntent or createFragment. All three fields take part in equality, hashing and toString,
 * but the screen key ignores them.
 */
package app.navigation.screens;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraMenuItemScreen extends FragmentScreen {
    public final String menuTitle;
    public final boolean showStudents;
    public final String url;

    public ExtraMenuItemScreen(String menuTitle, String url, boolean showStudents) {
        super(null);
        Intrinsics.checkNotNullParameter(menuTitle, "menuTitle");
        Intrinsics.checkNotNullParameter(url, "url");
        this.menuTitle = menuTitle;
        this.url = url;
        this.showStudents = showStudents;
    }

    public final String getMenuTitle() {
        return this.menuTitle;
    }

    public final boolean isShowStudents() {
        return this.showStudents;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraMenuItemScreen)) {
            return false;
        }
        ExtraMenuItemScreen extraMenuItemScreen = (ExtraMenuItemScreen) obj;
        return Intrinsics.areEqual(this.menuTitle, extraMenuItemScreen.menuTitle) && Intrinsics.areEqual(this.url, extraMenuItemScreen.url) && this.showStudents == extraMenuItemScreen.showStudents;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two string hashes with the multiplier 31, then shifts by 31 once more to
        // make room for the boolean.
        int result = ((this.menuTitle.hashCode() * 31) + this.url.hashCode()) * 31;
        int showStudents = this.showStudents ? 1 : 0;
        // Adds 1 when showStudents is true and 0 otherwise. For example, a title hash of 3 and a
        // url hash of 5 give (3*31+5)*31 = 3038, or 3039 when showStudents is true.
        return result + (showStudents != 0 ? 1 : showStudents);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ExtraMenuItem(menuTitle=" + this.menuTitle + ", url=" + this.url + ", showStudents=" + this.showStudents + ")";
    }
}
