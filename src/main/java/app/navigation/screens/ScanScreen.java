package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.scanMain.view.ScanMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the document scanner; its result comes back under "SCAN_DOCUMENT". Stateless, so one shared instance serves every request.
 */
public final class ScanScreen extends Screen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final ScanScreen INSTANCE = new ScanScreen();

    public ScanScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Carries no extras: the scanner starts with no input from here.
        return new Intent(context, ScanMainActivity.class);
    }
}
