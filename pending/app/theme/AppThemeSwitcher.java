package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

import collections.Maps;

import java.util.Map;

import runtime.Intrinsics;

import tuples.Tuples;

public final class AppThemeSwitcher implements ThemeSwitcher {
    /**
     * Each theme mode maps to an AppCompatDelegate night mode constant.
     */
    public final Map<ThemeSwitcher.ThemeMode, Integer> themeCodes;

    public AppThemeSwitcher() {
        // Night mode codes: -1 follows the system, 1 is day, 2 is night.
        this.themeCodes = Maps.mapOf(Tuples.pairOf(ThemeSwitcher.ThemeMode.System, -1), Tuples.pairOf(ThemeSwitcher.ThemeMode.Day, 1), Tuples.pairOf(ThemeSwitcher.ThemeMode.Night, 2));
    }

    @Override
    public void setTheme(ThemeSwitcher.ThemeMode themeMode) {
        Intrinsics.checkNotNullParameter(themeMode, "destTheme");
        // A mode missing from the map falls back to following the system.
        Integer num = this.themeCodes.get(themeMode);
        AppCompatDelegate.setDefaultNightMode(num != null ? num.intValue() : -1);
    }
}
