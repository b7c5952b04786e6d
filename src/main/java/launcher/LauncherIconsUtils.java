package launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.tornetra.client.feature.bellaZa.view.BellaZaActivity.ApplicationIcon;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

/**
 * The launcher icons are the manifest's activity-aliases of the splash screen; exactly one of them
 * is meant to be enabled at a time. Each alias is switched through the PackageManager.
 */
public final class LauncherIconsUtils {

    public static final String DEFAULT_ICON_ALIAS = "ru.tornetra.nschool.launcher.DefaultIcon";
    public static final String ALTERNATIVE_ICON_ALIAS = "ru.tornetra.nschool.launcher.AlternativeIcon";

    public final Context context;

    /**
     * The order is fixed: BellaZaActivity uses the index in this list as the item id.
     */
    public final List<ApplicationIcon> icons = CollectionsKt.listOf(
            new ApplicationIcon(R.mipmap.ic_launcher, R.string.app_icon_default, DEFAULT_ICON_ALIAS),
            new ApplicationIcon(R.mipmap.ic_launcher_alt, R.string.app_icon_alternative, ALTERNATIVE_ICON_ALIAS)
    );

    public LauncherIconsUtils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final List<ApplicationIcon> getIcons() {
        return this.icons;
    }

    public final ComponentName componentOf(String alias) {
        // The alias name serves as the class name within this app's package, so it must match the
        // manifest entry exactly.
        return new ComponentName(this.context.getPackageName(), alias);
    }

    /**
     * An alias never switched by the app has the DEFAULT state, and then the manifest's
     * android:enabled decides.
     */
    public final boolean isIconEnabled(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        PackageManager packageManager = this.context.getPackageManager();
        ComponentName component = componentOf(alias);
        int state = packageManager.getComponentEnabledSetting(component);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return true;
        }
        // Disabled, disabled by the user and the other non-default states all count as off.
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return false;
        }
        try {
            // Without MATCH_DISABLED_COMPONENTS, an alias disabled in the manifest would not be
            // found and would raise NameNotFoundException.
            ActivityInfo info = packageManager.getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // An alias that is not in the manifest counts as off.
            return false;
        }
    }

    /**
     * Each pair is (alias, enabled). DONT_KILL_APP keeps the running app alive while the launcher
     * updates its entry.
     */
    public final void setItems(List<Pair<String, Boolean>> states) {
        Intrinsics.checkNotNullParameter(states, "states");
        PackageManager packageManager = this.context.getPackageManager();
        // Applied in list order, with no check that exactly one alias ends up enabled; the caller
        // has to pass a consistent set.
        for (Pair<String, Boolean> state : states) {
            // Always an explicit state, never DEFAULT, so once an alias has been switched, the
            // manifest value no longer decides it.
            int newState = state.getSecond() ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            packageManager.setComponentEnabledSetting(componentOf(state.getFirst()), newState, PackageManager.DONT_KILL_APP);
        }
    }
}
