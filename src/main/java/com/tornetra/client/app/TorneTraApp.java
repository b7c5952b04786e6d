/*
 * Application entry point that supplies the Dagger AppComponent as its injector, installs
 * ContextInstaller on the base context, and at startup activates AppMetrica and applies the theme
 * saved in preferences. prefManager and themeSwitcher are injected fields whose getters throw
 * until injection has happened. DaggerApplication injects during super.onCreate, so onCreate must
 * call super before using them.
 */
package com.tornetra.client.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import boot.ContextInstaller;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.platform.Navigator;

import app.theme.ThemeSwitcher;

import app.di3.AppComponent;

public final class TorneTraApp extends DaggerApplication {

    public static final Companion Companion = new Companion(null);

    public Navigator prefManager;
    public ThemeSwitcher themeSwitcher;

    @Override
    public AndroidInjector applicationInjector () {
        // The component factory receives this application. The null check throws
        // NullPointerException if create returns null.
        final AndroidInjector component = AppComponent.factory().create(this);
        Intrinsics.checkNotNullExpressionValue(component, "factory().create(this)");
        return component;
    }

    public final Navigator getPrefManager () {
        final Navigator prefManager = this.prefManager;
        if (prefManager != null) return prefManager;
        // Throws UninitializedPropertyAccessException, so the return null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        return null;
    }

    public final ThemeSwitcher getThemeSwitcher () {
        final ThemeSwitcher themeSwitcher = this.themeSwitcher;
        if (themeSwitcher != null) return themeSwitcher;
        Intrinsics.throwUninitializedPropertyAccessException("themeSwitcher");
        return null;
    }

    @Override
    public void attachBaseContext (Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already set when install
        // receives this.
        ContextInstaller.install(this);
    }

    @Override
    public void onCreate () {
        super.onCreate();
        // The AppMetrica key comes from the system property tornetra.appmetrica.key, and the
        // literal default is used when the property is unset.
        final YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(System.getProperty("tornetra.appmetrica.key", "YOUR_APPMETRICA_API_KEY")).build();
        Intrinsics.checkNotNullExpressionValue(config, "newConfigBuilder(BuildCo\u2026KEY)\n            .build()");
        YandexMetrica.activate(this, config);

        final String themeName = getPrefManager().getValue("com.tornetra.client.utils.theme.CURRENT_THEME_KEY");
        final ThemeSwitcher.ThemeMode themeMode;
        try {
            // valueOf throws IllegalArgumentException for a name with no matching constant and
            // NullPointerException for a null name; both land in the catch.
            themeMode = ThemeSwitcher.ThemeMode.valueOf(themeName);
        } catch (Exception e) {
            // A missing or unknown stored value falls back to the system theme
            getThemeSwitcher().setTheme(ThemeSwitcher.ThemeMode.System);
            return;
        }

        getThemeSwitcher().setTheme(themeMode);
    }

    public TorneTraApp () {
        // Set in the constructor, before onCreate or any activity starts, so every later vector
        // drawable load sees it.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final class Companion {

        public Companion () {
        }

        public Companion (DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
