/*
 * Singleton screen that launches AuthorizationActivity with a fixed flag value and no extras.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationScreen extends Screen {
    /**
     * The screen has no state, so this single shared instance serves every navigation to it.
     */
    public static final AuthorizationScreen INSTANCE = new AuthorizationScreen();

    public AuthorizationScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AuthorizationActivity.class);
        intent.addFlags(268468224);
        return intent;
    }
}
