/*
 * Screen that opens the visits settings by handing its VisitsSettingsData to the intent builder on
 * VisitsSettingsActivity's companion. The data object is required and is the only input to
 * equality, hashing and toString.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;
import com.tornetra.client.feature.visits.view.VisitsSettingsView;

import kotlin.jvm.internal.Intrinsics;

public final class VisitsSettingsScreen extends Screen {
    public final VisitsSettingsView.VisitsSettingsData data;

    public VisitsSettingsScreen(VisitsSettingsView.VisitsSettingsData visitsSettingsData) {
        super(null);
        Intrinsics.checkNotNullParameter(visitsSettingsData, "data");
        this.data = visitsSettingsData;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // How the data is packed into the intent is decided by the companion's createIntent; this
        // screen only passes it on.
        return VisitsSettingsActivity.companion.createIntent(context, this.data);
    }

    public final VisitsSettingsView.VisitsSettingsData getData() {
        return this.data;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitsSettingsScreen)) {
            return false;
        }
        VisitsSettingsScreen visitsSettingsScreen = (VisitsSettingsScreen) obj;
        // Relies on the equals of VisitsSettingsData, so two screens with equal data count as the
        // same destination.
        return Intrinsics.areEqual(this.data, visitsSettingsScreen.data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "VisitsSettings(data=" + this.data + ")";
    }
}
