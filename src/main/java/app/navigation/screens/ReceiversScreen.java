package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the recipient picker; its choice comes back under "SUBMIT_RECEIVER_USER". Stateless, so one shared instance serves every request.
 */
public final class ReceiversScreen extends Screen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final ReceiversScreen INSTANCE = new ReceiversScreen();

    public ReceiversScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Carries no extras: the activity opens with nothing passed in.
        return new Intent(context, ReceiversActivity.class);
    }
}
