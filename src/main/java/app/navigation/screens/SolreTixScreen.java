/*
 * Singleton activity screen whose key, "SolreTixScreen", comes from the Screen base class's
 * class-name rule.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens SolreTixActivity with a plain Intent and no flags or extras.
 */
public final class SolreTixScreen extends Screen {
    /**
     * The screen has no state, so this shared instance is reused for every navigation.
     */
    public static final SolreTixScreen INSTANCE = new SolreTixScreen();

    public SolreTixScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, SolreTixActivity.class);
    }
}
