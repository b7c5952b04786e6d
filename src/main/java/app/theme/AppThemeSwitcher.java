/*
 * Maps each theme mode to an AppCompat night-mode code. When setTheme is called, it applies that
 * code to the whole process through AppCompatDelegate.setDefaultNightMode.
 */
package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class AppThemeSwitcher implements ThemeSwitcher {
    /**
     * Built once in the constructor and only read afterwards, by setTheme.
     */
    public final Map<ThemeSwitcher.ThemeMode, Integer> themeCodes;

    public AppThemeSwitcher() {
        // Night mode codes: -1 follows the system, 1 is day, 2 is night.
        this.themeCodes = MapsKt.mapOf(TuplesKt.to(ThemeSwitcher.ThemeMode.System, -1), TuplesKt.to(ThemeSwitcher.ThemeMode.Day, 1), TuplesKt.to(ThemeSwitcher.ThemeMode.Night, 2));
    }

    @Override
    public void setTheme(ThemeSwitcher.ThemeMode themeMode) {
        Intrinsics.checkNotNullParameter(themeMode, "destTheme");
        Integer num = this.themeCodes.get(themeMode);
        // A mode with no entry in the map falls back to -1, the follow-system code. For example,
        // Night looks up 2 and switches night mode on.
        AppCompatDelegate.setDefaultNightMode(num != null ? num.intValue() : -1);
    }
}
