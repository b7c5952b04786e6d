package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.schools.view.SchoolsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the school search from authorization. Stateless, so one shared instance serves every request.
 */
public final class SchoolsScreen extends Screen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final SchoolsScreen INSTANCE = new SchoolsScreen();

    public SchoolsScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Carries no extras: the search opens empty from here.
        return new Intent(context, SchoolsActivity.class);
    }
}
