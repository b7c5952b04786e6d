/*
 * Builds BellaZaActivity and checks that its list shows the two icon choices, Standard and
 * Alternative. It then taps Alternative and reads the PackageManager enabled state of the two
 * launcher aliases named in LauncherIconsUtils. The tapped alias must be enabled and the default
 * one disabled.
 */
package com.tornetra.client.feature.bellaZa.view;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.tornetra.client.Screens;
import com.tornetra.client.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import launcher.LauncherIconsUtils;

@RunWith(RobolectricTestRunner.class)
public class BellaZaActivityTest {

    @Test
    public void theListShowsOneItemPerAliasAndTheTappedOneIsTheOnlyEnabledAlias() {
        BellaZaActivity activity = Robolectric.buildActivity(BellaZaActivity.class).setup().get();
        assertEquals(Arrays.asList("Standard", "Alternative"), Views.textsLaidOut(activity.getBinding().iconsConfigList));

        Views.tap(activity.getBinding().iconsConfigList, "Alternative");
        Screens.until(() -> true, 0);

        PackageManager pm = activity.getPackageManager();
        // The ComponentName pairs the activity's package with the alias class name, so the lookup
        // is made inside this app.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(
                new ComponentName(activity, LauncherIconsUtils.ALTERNATIVE_ICON_ALIAS)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(
                new ComponentName(activity, LauncherIconsUtils.DEFAULT_ICON_ALIAS)));
    }
}
