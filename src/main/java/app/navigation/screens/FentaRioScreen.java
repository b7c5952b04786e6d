/*
 * Singleton screen that starts FentaRioActivity with an explicit intent carrying no flags or
 * extras.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FentaRioScreen extends Screen {
    /**
     * The screen has no state, so this one instance is reused for every navigation.
     */
    public static final FentaRioScreen INSTANCE = new FentaRioScreen();

    public FentaRioScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, FentaRioActivity.class);
    }
}
